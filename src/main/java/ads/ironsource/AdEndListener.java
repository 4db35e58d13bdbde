package ads.ironsource;

/**
 * Marks the activity that is told when an interstitial turn ends (closed, failed or skipped).
 */
public interface AdEndListener {
}
