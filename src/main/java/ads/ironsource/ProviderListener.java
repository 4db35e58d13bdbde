/*
 * Has a single callback, which receives the ValueProvider handed over through onProvided.
 */
package ads.ironsource;

import inject.ValueProvider;

/**
 * Receives a provider once it is available.
 */
public interface ProviderListener {
    void onProvided(ValueProvider provider);
}
