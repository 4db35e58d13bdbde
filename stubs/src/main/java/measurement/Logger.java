// Stand-in for the measurement SDK logger: one channel per level and origin.
package measurement;

public class Logger {
    public final LogChannel error = new LogChannel(getTag(), 6);
    public final LogChannel serviceError = error;
    public final LogChannel remoteError = error;
    public final LogChannel warning = new LogChannel(getTag(), 5);
    public final LogChannel serviceWarning = warning;
    public final LogChannel remoteWarning = warning;
    public final LogChannel info = new LogChannel(getTag(), 4);
    public final LogChannel debug = new LogChannel(getTag(), 3);
    public final LogChannel verbose = new LogChannel(getTag(), 2);

    public String getTag() {
        return "FA";
    }
}
