// Stand-in for Glide's DirectResourceLoader.ResourceOpener (obfuscated I0.s_2): also usable as a loader.StreamOpener.
package I0;

import android.content.res.Resources;

public interface s_2 extends loader.StreamOpener {
    Object i(Resources resources, int id, Resources.Theme theme);

    Class b();

    void n(Object data);

    /**
     * Unlike Glide's ResourceOpener, this stub also acts as a StreamOpener, and each default
     * method forwards to its counterpart.
     */
    @Override
    default Object open(Resources resources, int id, Resources.Theme theme) {
        return i(resources, id, theme);
    }

    @Override
    default Class getDataClass() {
        return b();
    }

    @Override
    default void close(Object data) {
        n(data);
    }
}
