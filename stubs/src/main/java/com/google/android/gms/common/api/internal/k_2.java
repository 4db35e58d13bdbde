// Stand-in for a transport runtime factory (obfuscated com.google.android.gms.common.api.internal.k_2): a node of the component graph.
package com.google.android.gms.common.api.internal;

public class k_2 implements Q3.a_2 {
    public k_2(Object input) {
    }
}
