// Stand-in for an API feature flag object (renamed feature.ApiFeature): only constructed.
package feature;

public class ApiFeature {
}
