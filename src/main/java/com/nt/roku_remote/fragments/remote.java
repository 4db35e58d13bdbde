/*
 * Main remote-control screen, with directional pad, select, playback, volume, channel, power and
 * options buttons that send key commands to the device through MainActivity.sendRemoteRequest.
 * onCreateView inflates the layout, stores each view and splits the buttons in two: arrows,
 * volume, channel, Fwd and Rev get this fragment as touch listener and send keydown then keyup,
 * while the rest get it as click listener and send one keypress. onResume shows or hides the
 * TV-control buttons, fills in the stored device name and hides the purchase button after a
 * purchase. The options button opens a bottom dialog whose entries are handled by separate
 * listener classes.
 */
package com.nt.roku_remote.fragments;

import prefs.AppPreferences;

import app.channellist.ViewClickListener;

import roku.listeners.DialogClickListener;

import tracking.PurchaseTracker;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.PurchaseActivity;
import com.nt.roku_remote.R;
import com.nt.roku_remote.keyboard;
import com.nt.roku_remote.splash;

public class remote extends Fragment implements View.OnTouchListener, View.OnClickListener {

    /**
     * All view fields are null until onCreateView runs; onResume, onTouch and onClick use them
     * without checks.
     */
    public ConstraintLayout purchaseButton;
    public ImageView channelDownButton;

    public Button downButton;
    public ImageView fwdButton;

    public ImageView homeButton;
    public ImageView infoButton;
    public ImageView instantReplayButton;

    public Button leftButton;
    public TextView deviceNameText;
    public ImageView backButton;

    public Button rightButton;
    public ImageView volumeDownButton;

    public ImageView powerButton;
    public Button selectButton;
    public ImageView optionsButton;

    public ImageView volumeMuteButton;
    public ImageView volumeUpButton;
    public Button upButton;
    public ImageView keyboardButton;
    public ImageView channelUpButton;

    public ImageView revButton;
    public ImageView playButton;

    /**
     * Reassigned each time the options dialog opens, so these always point at the views of the
     * most recently built dialog.
     */
    public TextView dialogMenuButton;
    public Button dialogCloseButton;
    public TextView dialogOption1,dialogOption2,dialogOption3,dialogOption4,dialogOption5,dialogOption6;

    @Override
    public final void onResume() {
        super.onResume();
        // power and options use GONE, which frees their layout space, while volume, channel and
        // mute use INVISIBLE, which keeps their space so the pad around them does not move.
        if (AppPreferences.getBoolean("isTvControlOn")) {
            powerButton.setVisibility(View.VISIBLE);
            optionsButton.setVisibility(View.VISIBLE);
            volumeDownButton.setVisibility(View.VISIBLE);
            volumeUpButton.setVisibility(View.VISIBLE);
            channelDownButton.setVisibility(View.VISIBLE);
            channelUpButton.setVisibility(View.VISIBLE);
            volumeMuteButton.setVisibility(View.VISIBLE);
        } else {
            powerButton.setVisibility(View.GONE);
            optionsButton.setVisibility(View.GONE);
            volumeDownButton.setVisibility(View.INVISIBLE);
            volumeUpButton.setVisibility(View.INVISIBLE);
            channelDownButton.setVisibility(View.INVISIBLE);
            channelUpButton.setVisibility(View.INVISIBLE);
            volumeMuteButton.setVisibility(View.INVISIBLE);
        }
        // The name is shown only when a stored name is non-empty and splash has marked the device
        // ready; otherwise the text keeps whatever it held, including a name set on an earlier
        // resume.
        if (!AppPreferences.getString("DeviceName").equals("") && splash.deviceReady) {
            String name = AppPreferences.getString("DeviceName");

            // Long device names are cut to 15 characters
            if (name.length() > 15) {
                // A 20-character name keeps its first 15 characters plus "...", 18 characters
                // shown; a name of exactly 15 is left whole.
                name = name.substring(0, 15) + "...";
            }
            deviceNameText.setText(name);
        }
        // Read on every resume, so returning from the purchase screen after buying hides the
        // button without recreating the view.
        if (AppPreferences.getBoolean("isPurchasedAdvertisement"))
            purchaseButton.setVisibility(View.GONE);
        else purchaseButton.setVisibility(View.VISIBLE);
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Each case marks the view pressed on ACTION_DOWN before sending keydown, and unpresses it
        // before keyup, so the pressed look follows the finger.
        switch (view.getId()) {
            case R.id.fwd:
                // ACTION_UP and ACTION_CANCEL release the key; other actions are ignored. keydown
                // passes false as the last argument and keyup passes true.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);
                    MainActivity.sendRemoteRequest("Fwd", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("Fwd", "keyup",
                            getActivity(), getActivity(), true);

                    // This early return on the Fwd release gives the same true that the end of the
                    // method returns, so Fwd behaves like the other cases.
                    return true;
                }
                break;
            case R.id.rev:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);

                    MainActivity.sendRemoteRequest("Rev", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("Rev", "keyup",
                            getActivity(), getActivity(), true);

                }
                break;
            // Volume and channel listeners are set whatever isTvControlOn says, but while onResume
            // keeps these views INVISIBLE they receive no touch events.
            case R.id.vol_down:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);
                    MainActivity.sendRemoteRequest("VolumeDown", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("VolumeDown", "keyup",
                            getActivity(), getActivity(), true);
                }
                break;
            case R.id.vol_up:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);
                    MainActivity.sendRemoteRequest("VolumeUp", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("VolumeUp", "keyup",
                            getActivity(), getActivity(), true);
                }
                break;
            case R.id.ch_down:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);
                    MainActivity.sendRemoteRequest("ChannelDown", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("ChannelDown", "keyup",
                            getActivity(), getActivity(), true);

                }
                break;
            case R.id.ch_up:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);

                    MainActivity.sendRemoteRequest("ChannelUp", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("ChannelUp", "keyup",
                            getActivity(), getActivity(), true);

                }
                break;
            // The arrows are Buttons handled by touch rather than click, so the keyup is sent only
            // at release and a long hold keeps the key down.
            case R.id.left:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);
                    MainActivity.sendRemoteRequest("Left", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("Left", "keyup",
                            getActivity(), getActivity(), true);
                }
                break;
            case R.id.right:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);
                    MainActivity.sendRemoteRequest("Right", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("Right", "keyup",
                            getActivity(), getActivity(), true);
                }
                break;
            case R.id.up:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);
                    MainActivity.sendRemoteRequest("Up", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("Up", "keyup",
                            getActivity(), getActivity(), true);
                }
                break;
            case R.id.down:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.setPressed(true);
                    MainActivity.sendRemoteRequest("Down", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("Down", "keyup",
                            getActivity(), getActivity(), true);
                }
                break;
        }
        // Returning true consumes every event for these views, so the arrow Buttons never run
        // their own click handling; select is a click listener and does not come here.
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_remote, viewGroup, false);
        // Sets MainActivity's static ad container to this screen's background, so that field must
        // already be assigned when this view is built.
        MainActivity.adContainer.setBackgroundColor(this.getResources().getColor(R.color.backgroundColor));
        deviceNameText = inflate.findViewById(R.id.device_name_text);
        backButton = inflate.findViewById(R.id.back);
        powerButton = inflate.findViewById(R.id.power);
        optionsButton = inflate.findViewById(R.id.options);
        homeButton = inflate.findViewById(R.id.home);
        volumeUpButton = inflate.findViewById(R.id.vol_up);
        volumeDownButton = inflate.findViewById(R.id.vol_down);
        channelUpButton = inflate.findViewById(R.id.ch_up);
        channelDownButton = inflate.findViewById(R.id.ch_down);
        instantReplayButton = inflate.findViewById(R.id.instant_replay);
        volumeMuteButton = inflate.findViewById(R.id.vol_mute);
        infoButton = inflate.findViewById(R.id.info);
        revButton = inflate.findViewById(R.id.rev);
        playButton = inflate.findViewById(R.id.play);
        fwdButton = inflate.findViewById(R.id.fwd);
        leftButton = inflate.findViewById(R.id.left);
        rightButton = inflate.findViewById(R.id.right);
        upButton = inflate.findViewById(R.id.up);
        downButton = inflate.findViewById(R.id.down);
        selectButton = inflate.findViewById(R.id.select);
        keyboardButton = inflate.findViewById(R.id.keyboard_btn);
        purchaseButton = inflate.findViewById(R.id.purchase_btn);

        // Views given setOnClickListener must have a case in onClick and those given
        // setOnTouchListener one in onTouch; a view wired to the wrong method would match no case
        // and do nothing.
        backButton.setOnClickListener(this);
        powerButton.setOnClickListener(this);
        optionsButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        volumeUpButton.setOnTouchListener(this);
        volumeDownButton.setOnTouchListener(this);
        channelUpButton.setOnTouchListener(this);
        channelDownButton.setOnTouchListener(this);
        instantReplayButton.setOnClickListener(this);
        volumeMuteButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        revButton.setOnTouchListener(this);
        playButton.setOnClickListener(this);
        fwdButton.setOnTouchListener(this);
        leftButton.setOnTouchListener(this);
        rightButton.setOnTouchListener(this);
        upButton.setOnTouchListener(this);
        downButton.setOnTouchListener(this);
        selectButton.setOnClickListener(this);
        keyboardButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);

        // Preferences are initialised here, before onResume reads isTvControlOn, DeviceName and
        // the purchase flag later in the lifecycle.
        AppPreferences.init(getActivity());

        return inflate;
    }

    @Override
    public final void onClick(View view) {
        // Each key here is one keypress command with true as the last argument.
        switch (view.getId()) {
            case R.id.back:
                MainActivity.sendRemoteRequest("Back", "keypress",
                        getActivity(), getActivity(), true);
                break;
            case R.id.home:
                MainActivity.sendRemoteRequest("Home", "keypress",
                        getActivity(), getActivity(), true);
                break;
            case R.id.info:
                MainActivity.sendRemoteRequest("Info", "keypress",
                        getActivity(), getActivity(), true);
                break;
            case R.id.instant_replay:
                MainActivity.sendRemoteRequest("InstantReplay", "keypress",
                        getActivity(), getActivity(), true);
                break;
            case R.id.keyboard_btn:
                startActivity(new Intent(getActivity(), keyboard.class));
                break;

            case R.id.options:

                // A new dialog is built on every tap of options, with the DialogAnimation style.
                Dialog dialog = new Dialog(getActivity(), R.style.DialogAnimation);
                dialog.setContentView(R.layout.dialog_options);
                // Not cancelable, so back presses and outside touches leave it open; only the
                // views wired below respond.
                dialog.setCancelable(false);
                // Full width, height fitted to content and gravity BOTTOM, so the panel sits along
                // the bottom edge of the screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                dialogCloseButton= dialog.findViewById(R.id.back_btn);
                dialogMenuButton= dialog.findViewById(R.id.menu_btn);
                dialogOption1= dialog.findViewById(R.id.option_01);
                dialogOption2= dialog.findViewById(R.id.option_02);
                dialogOption3= dialog.findViewById(R.id.option_03);
                dialogOption4= dialog.findViewById(R.id.option_04);
                dialogOption5= dialog.findViewById(R.id.option_05);
                dialogOption6= dialog.findViewById(R.id.option_06);

                // The close button's listener gets the dialog with code 3, while the menu button's
                // gets this fragment with code 2.
                dialogCloseButton.setOnClickListener(new ViewClickListener(3,dialog));
                dialogMenuButton.setOnClickListener(new ViewClickListener(2,this));
                // Each option passes its index, 0 to 5, with this fragment and the dialog, so one
                // DialogClickListener class serves all six entries.
                dialogOption1.setOnClickListener(new DialogClickListener(this,0,dialog));
                dialogOption2.setOnClickListener(new DialogClickListener(this,1,dialog));
                dialogOption3.setOnClickListener(new DialogClickListener(this,2,dialog));
                dialogOption4.setOnClickListener(new DialogClickListener(this,3,dialog));
                dialogOption5.setOnClickListener(new DialogClickListener(this,4,dialog));
                dialogOption6.setOnClickListener(new DialogClickListener(this,5,dialog));

                dialog.show();
                break;
            case R.id.play:
                MainActivity.sendRemoteRequest("Play", "keypress",
                        getActivity(), getActivity(), true);
                break;
            case R.id.power:
                // The power button always sends PowerOff rather than a toggle, and it is visible
                // only while isTvControlOn is set.
                MainActivity.sendRemoteRequest("PowerOff", "keypress",
                        getActivity(), getActivity(), true);
                break;
            case R.id.purchase_btn:
                // Stored in the static source field before the tracker is called, so the label
                // stays "remote_purchase_btn" until another button sets its own.
                PurchaseTracker.source = "remote_purchase_btn";
                PurchaseTracker.track(requireContext());
                startActivity(new Intent(requireContext(), PurchaseActivity.class));
                break;
            case R.id.select:
                MainActivity.sendRemoteRequest("Select", "keypress",
                        getActivity(), getActivity(), true);
                break;
            case R.id.vol_mute:
                // vol_mute is the last case, so running on into default only reaches its break.
                MainActivity.sendRemoteRequest("VolumeMute", "keypress",
                        getActivity(), getActivity(), true);
            default:
                break;
        }
    }
}
