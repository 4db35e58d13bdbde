// Stand-in for the transport-runtime Clock module.
package timing;

public class ClockModule {
}
