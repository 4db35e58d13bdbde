/*
 * Adds nothing to ConnectivityReceiverBase; it passes both arguments to the superclass.
 */
package glide.loader;

public final class IntentFilterReceiver extends ConnectivityReceiverBase {

    public IntentFilterReceiver(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
