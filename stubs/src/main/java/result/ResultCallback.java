// Stand-in for androidx ActivityResultCallback (result.ResultCallback): implementers take the one they play.
package result;

public interface ResultCallback {
    /**
     * Empty default, where androidx's onActivityResult is abstract.
     */
    default void onActivityResult(Object result) {
    }

    default void onRequestPermissionsResult(Object result) {
    }
}
