// Stand-in for the transport-runtime event-store module.
package components;

public class StoreModule {
}
