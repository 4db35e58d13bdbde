// Stand-in for a transport runtime factory (obfuscated com.google.android.gms.common.api.internal.k_2): a node of the component graph holding its inputs.
package com.google.android.gms.common.api.internal;

public class k_2 implements Q3.a_2 {
    public final Object[] parts;

    public k_2(Object input) {
        parts = new Object[] {input};
    }
}
