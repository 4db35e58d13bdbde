// Stand-in for a Glide connectivity-receiver base class (renamed glide.loader.ConnectivityReceiverBase): keeps its two arguments.
package glide.loader;

public class ConnectivityReceiverBase {
    public final Object a;
    public final Object b;

    public ConnectivityReceiverBase(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
