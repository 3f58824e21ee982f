// Stand-in for an obfuscated GMS measurement internal: a result receiver.
package com.google.android.gms.internal.measurement;

public interface k0_2 {
}
