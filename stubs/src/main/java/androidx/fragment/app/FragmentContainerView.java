// Stand-in for androidx FragmentContainerView: a FrameLayout that adds the fragment named by android:name.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (name == null) {
            return;
        }
        while (!(context instanceof AppCompatActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A missing android:id is not rejected here; androidx throws IllegalStateException.
        Fragment fragment = Fragment.instantiate(context, name);
        fragment.onInflate(attrs);
        ((AppCompatActivity) context).getSupportFragmentManager().add(fragment, this, getId());
    }
}
