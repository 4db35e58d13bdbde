// Stand-in for the protobuf ByteString of the measurement SDK (obfuscated N1_2): size and byte access.
package com.google.android.gms.internal.measurement;

public class N1_2 {
    public final byte[] bytes;

    public N1_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }
}
