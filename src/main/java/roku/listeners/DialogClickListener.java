/*
 * Click listener for dialog buttons. Types 0 to 5 send a keypress for one input (AV1, HDMI1 to
 * HDMI4 or Tuner) through MainActivity.sendRemoteRequest, then close the dialog. Any other type
 * selects a media route from a z_2 item.
 */
package roku.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.mediarouter.app.MediaRouteDynamicControllerDialog;
import androidx.mediarouter.app.z_2;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.fragments.remote;

import routing.Route;
import routing.RouteSelector;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;

    /**
     * For types 0 to 5 this is the remote fragment; for any other type it is a z_2.
     */
    public final Object owner;

    /**
     * For types 0 to 5 this is the Dialog to dismiss; for any other type it is the Route to
     * select.
     */
    public final Object payload;

    public DialogClickListener(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                remote remoteFragment = (remote) this.owner;
                // The request is sent before the dismiss, and the fragment's activity is passed
                // for both context arguments.
                MainActivity.sendRemoteRequest("InputAV1", "keypress", remoteFragment.getActivity(), remoteFragment.getActivity(), true);
                ((Dialog) this.payload).dismiss();
                return;
            case 1:
                remote remoteFragment2 = (remote) this.owner;
                MainActivity.sendRemoteRequest("InputHDMI1", "keypress", remoteFragment2.getActivity(), remoteFragment2.getActivity(), true);
                ((Dialog) this.payload).dismiss();
                return;
            case 2:
                remote remoteFragment3 = (remote) this.owner;
                MainActivity.sendRemoteRequest("InputHDMI2", "keypress", remoteFragment3.getActivity(), remoteFragment3.getActivity(), true);
                ((Dialog) this.payload).dismiss();
                return;
            case 3:
                remote remoteFragment4 = (remote) this.owner;
                MainActivity.sendRemoteRequest("InputHDMI3", "keypress", remoteFragment4.getActivity(), remoteFragment4.getActivity(), true);
                ((Dialog) this.payload).dismiss();
                return;
            case 4:
                remote remoteFragment5 = (remote) this.owner;
                MainActivity.sendRemoteRequest("InputHDMI4", "keypress", remoteFragment5.getActivity(), remoteFragment5.getActivity(), true);
                ((Dialog) this.payload).dismiss();
                return;
            case 5:
                remote remoteFragment6 = (remote) this.owner;
                MainActivity.sendRemoteRequest("InputTuner", "keypress", remoteFragment6.getActivity(), remoteFragment6.getActivity(), true);
                ((Dialog) this.payload).dismiss();
                return;
            default:
                z_2 routeDialog = (z_2) this.owner;
                MediaRouteDynamicControllerDialog controller = routeDialog.x.i;
                Route route = (Route) this.payload;
                // The controller records the route being chosen before the selection call is made.
                controller.mSelectingRoute = route;
                route.getClass();
                // prepare runs before RouteSelector.global is used to select the route with code
                // 3.
                RouteSelector.prepare();
                RouteSelector.global.selectRoute(route, 3);
                // Hides u and shows v, swapping the item's views once the selection is requested.
                routeDialog.u.setVisibility(View.INVISIBLE);
                routeDialog.v.setVisibility(View.VISIBLE);
                return;
        }
    }
}
