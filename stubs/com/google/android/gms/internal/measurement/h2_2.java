// Stand-in for an obfuscated GMS measurement internal: an event record.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * b() always throws in this stub, where the measurement SDK serializes the record to bytes.
 */
public class h2_2 {
    public long timestamp;
    public final List<k2_2> params = new ArrayList<>();

    public static g2_2 p() {
        return new g2_2();
    }

    public static void B(long timestamp, h2_2 record) {
        record.timestamp = timestamp;
    }

    public byte[] b() {
        throw new UnsupportedOperationException("needs the real measurement SDK");
    }
}
