/*
 * Creates one ApiFeature when the class loads and exposes it both alone and as a one-element
 * array.
 */
package binder.proxy;

import feature.ApiFeature;

public abstract class FeatureFlags {

    public static final ApiFeature feature;
    public static final ApiFeature[] features;

    static {
        ApiFeature apiFeature = new ApiFeature();
        feature = apiFeature;
        features = new ApiFeature[]{apiFeature};
    }
}
