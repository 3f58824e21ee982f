// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): a serialized key (type URL, value, prefix kind, id).
package com.google.android.gms.internal.ads;

public final class w81 extends y81 {
    public String c;
    public Bytes e;
    public int g;
    public Integer h;

    /**
     * The serialized bytes of a key or its parts.
     */
    public static final class Bytes {
        public final byte[] data;

        public Bytes(byte[] data) {
            this.data = data;
        }

        public byte[] e() {
            return data.clone();
        }

        public int j() {
            return data.length;
        }
    }
}
