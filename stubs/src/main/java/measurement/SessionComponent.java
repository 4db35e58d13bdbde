// Stand-in for the measurement SDK session component: runs on the service's worker.
package measurement;

public class SessionComponent {
    public final Object service;

    public SessionComponent(MeasurementService service) {
        this.service = service;
    }

    public void checkOnWorker() {
        ((MeasurementService) service).scheduler().checkOnWorker();
    }

    public void checkInitialized() {
        MeasurementService.checkPrefs(((MeasurementService) service).prefs);
    }

    // An expired session ends engagement tracking; here that is only logged.
    public void onSessionExpired() {
        ((MeasurementService) service).logger.verbose.log("Session expired, engagement reset");
    }
}
