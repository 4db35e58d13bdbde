// Stand-in for ActivityResultContract merged with Glide's DrawableDecoderCompat (obfuscated com.bumptech.glide.d).
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class d {

    // Loads a drawable resource with the given theme (the app's context when theme is null).
    public static Drawable i(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        return targetContext.getResources().getDrawable(id, theme != null ? theme : ourContext.getTheme());
    }
}
