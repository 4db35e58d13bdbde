// Stand-in for androidx ActivityResultCallback (activityresult.ResultCallback).
package activityresult;

public interface ResultCallback {
    void onResult(Object result);
}
