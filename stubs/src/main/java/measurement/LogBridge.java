// Stand-in for the measurement SDK log bridge: routes log calls to its owner's logger.
package measurement;

public class LogBridge {
    public final Object owner;

    public LogBridge(MeasurementCore owner) {
        this.owner = owner;
    }
}
