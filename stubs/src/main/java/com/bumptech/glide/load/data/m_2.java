// Stand-in for Glide's StreamLocalUriFetcher (obfuscated com.bumptech.glide.load.data.m_2): see a_2.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class m_2 extends a_2 {

    public m_2(int mode, Uri uri, ContentResolver resolver) {
        super(resolver, uri, mode);
    }
}
