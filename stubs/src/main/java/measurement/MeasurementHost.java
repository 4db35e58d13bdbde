// Stand-in for the measurement SDK host: the service (may be null) and the worker events are posted to.
package measurement;

public class MeasurementHost {
    public final MeasurementService service;
    private final MeasurementWorker scheduler;

    public MeasurementHost(MeasurementService service, MeasurementWorker scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    public MeasurementWorker getScheduler() {
        return scheduler;
    }
}
