// Stand-in for the measurement SDK event listener interface.
package measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String eventName, Bundle bundle);
}
