// Stand-in for androidx Fragment: its view comes from onCreateView(), it is resumed through onResume().
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    public final String mWho = UUID.randomUUID().toString();
    // android:id it was inflated with, 0 when added in code
    public int mId;
    AppCompatActivity mHost;
    public ViewGroup mContainer;
    View mView;
    boolean mViewCreated;
    boolean mResumed;

    public static Fragment instantiate(Context context, String className) {
        try {
            return (Fragment) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // androidx throws Fragment.InstantiationException here instead of a plain
            // RuntimeException.
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
    }

    public final AppCompatActivity getActivity() {
        return mHost;
    }

    public final AppCompatActivity requireContext() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // true when the fragment took the back press
    public boolean onBackPressed() {
        // androidx Fragment has no onBackPressed; back presses there go through
        // OnBackPressedDispatcher callbacks.
        return false;
    }

    // reads the attributes of the container view it was inflated from
    public void onInflate(AttributeSet attrs) {
    }
}
