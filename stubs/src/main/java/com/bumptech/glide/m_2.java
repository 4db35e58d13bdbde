// Stand-in for Glide's RequestManager (obfuscated com.bumptech.glide.m_2): only the members the app calls.
package com.bumptech.glide;

import android.content.Context;

public class m_2 {
    // Options for the GIF decode type (asGif).
    public static final T0.a_2 l = new T0.a_2();
    public final b_2 a;
    public final Context b;

    public m_2(b_2 glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}
