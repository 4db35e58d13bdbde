// Stand-in for a Glide connectivity-receiver base class (renamed glide.loader.ConnectivityReceiverBase).
package glide.loader;

public class ConnectivityReceiverBase {
    public ConnectivityReceiverBase(Object a, Object b) {
    }
}
