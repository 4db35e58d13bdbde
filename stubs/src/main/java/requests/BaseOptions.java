// Stand-in for Glide's BaseRequestOptions: the theme, signature and fit scaling a request uses.
package requests;

import android.content.res.Resources;
import com.bumptech.glide.load.Key;

import scaling.FitTransform;
import scaling.ScaleStrategy;

public class BaseOptions {
    public Resources.Theme theme;
    public Object signature;
    public ScaleStrategy strategy;
    public FitTransform transform;

    /**
     * required is ignored, where Glide records whether the transformation is required.
     */
    public BaseOptions applyTransform(ScaleStrategy strategy, FitTransform transform, boolean required) {
        this.strategy = strategy;
        this.transform = transform;
        return this;
    }

    public BaseOptions theme(Resources.Theme theme) {
        this.theme = theme;
        return this;
    }

    public BaseOptions signature(Key signature) {
        this.signature = signature;
        return this;
    }
}
