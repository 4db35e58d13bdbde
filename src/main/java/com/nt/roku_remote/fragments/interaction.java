/*
 * Fragment for the interaction screen: a touch pad, a gesture detector backed by GestureHandler,
 * and buttons that send remote key commands through MainActivity.sendRemoteRequest. onCreateView
 * inflates the layout, stores each view, and registers this fragment as click listener for every
 * button and as touch listener for Fwd and Rev. onClick sends single keypress commands or opens
 * the keyboard or purchase screens, while onTouch sends keydown on press and keyup on release for
 * Fwd and Rev. onResume hides the purchase button once the purchase flag is set.
 */
package com.nt.roku_remote.fragments;

import prefs.AppPreferences;

import roku.listeners.SettingsTouchListener;

import gestures.GestureHandler;

import tracking.PurchaseTracker;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.PurchaseActivity;
import com.nt.roku_remote.R;
import com.nt.roku_remote.keyboard;

public class interaction extends Fragment implements View.OnClickListener, View.OnTouchListener {

    public RelativeLayout touchPad;
    public ImageView keyboardButton;
    public GestureDetector detector;
    public ImageView backButton;
    public ImageView infoButton;
    public ImageView fwdButton;
    public ImageView instantReplayButton;
    public ImageView homeButton;
    public ImageView playButton;
    public ImageView revButton;
    public ConstraintLayout purchaseButton;


    @Override
    public final void onResume() {
        super.onResume();
        // purchaseButton is assigned in onCreateView, so this relies on the view having been
        // created before the fragment resumes.
        if (AppPreferences.getBoolean("isPurchasedAdvertisement"))
            purchaseButton.setVisibility(View.GONE);
        else {
            purchaseButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        // Only Fwd and Rev get this touch listener, so only they reach this switch; each press
        // gives a keydown and each release a keyup, so the key stays down for as long as the
        // finger does.
        switch (view.getId()) {
            case R.id.fwd:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // keydown passes false as the last argument, while keyup and every keypress in
                    // onClick pass true.
                    MainActivity.sendRemoteRequest("Fwd", "keydown",
                            getActivity(), getActivity(), false);

                    view.setPressed(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    MainActivity.sendRemoteRequest("Fwd", "keyup",
                            getActivity(), getActivity(), true);

                    view.setPressed(false);
                }
                break;
            case R.id.rev:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Rev sets the pressed state before sending, the reverse of the Fwd order; the
                    // visible result is the same.
                    view.setPressed(true);

                    MainActivity.sendRemoteRequest("Rev", "keydown",
                            getActivity(), getActivity(), false);

                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    view.setPressed(false);
                    MainActivity.sendRemoteRequest("Rev", "keyup",
                            getActivity(), getActivity(), true);

                }
                break;
        }
        // Returning true consumes every event for these views, ACTION_MOVE included, so the view's
        // own touch handling does not run and their click listeners are not reached through the
        // usual tap path.
        return true;
    }

    @Override
    public final void onClick(View view) {
        // Fwd and Rev have no case here, so a click that does reach this method for them does
        // nothing.
        switch (view.getId()) {
            case R.id.back_int:
                MainActivity.sendRemoteRequest("Back", "keypress",
                        getActivity(), getActivity(), true);
                break;
            case R.id.home_int:
                MainActivity.sendRemoteRequest("Home", "keypress", getActivity(), getActivity(), true);
                break;
            case R.id.info_int:
                MainActivity.sendRemoteRequest("Info", "keypress", getActivity(), getActivity(), true);
                break;
            case R.id.instant_replay:
                MainActivity.sendRemoteRequest("InstantReplay", "keypress",
                        getActivity(), getActivity(), true);
                break;
            case R.id.keyboard_int:
                startActivity(new Intent(getActivity(), keyboard.class));
                break;
            case R.id.play_btn:
                MainActivity.sendRemoteRequest("Play", "keypress", getActivity(), getActivity(), true);
                break;
            case R.id.purchase_btn_int:
                // source is a static field, so it keeps this label until another purchase button
                // sets its own.
                PurchaseTracker.source = "interaction_purchase_btn";
                PurchaseTracker.track(requireContext());
                startActivity(new Intent(requireContext(), PurchaseActivity.class));
                break;
        }
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_interaction, viewGroup, false);
        // Colours MainActivity's static ad container with this screen's background, so
        // MainActivity must have assigned that field before this fragment builds its view.
        MainActivity.adContainer.setBackgroundColor(this.getResources().getColor(R.color.backgroundColor));
        touchPad = inflate.findViewById(R.id.touch_pad);
        ScrollView scrollView = inflate.findViewById(R.id.scrollView);
        // The gesture handler gets the application context and the hosting activity separately;
        // the detector is built on the application context.
        Context applicationContext = getActivity().getApplicationContext();

        GestureHandler gestureListener = new GestureHandler();
        gestureListener.context = applicationContext;
        gestureListener.activity = getActivity();

        detector = new GestureDetector(getActivity().getApplicationContext(), gestureListener);
        backButton = inflate.findViewById(R.id.back_int);
        infoButton = inflate.findViewById(R.id.info_int);
        fwdButton = inflate.findViewById(R.id.fwd);
        instantReplayButton = inflate.findViewById(R.id.instant_replay);
        homeButton = inflate.findViewById(R.id.home_int);
        playButton = inflate.findViewById(R.id.play_btn);
        revButton = inflate.findViewById(R.id.rev);
        keyboardButton = inflate.findViewById(R.id.keyboard_int);
        purchaseButton = inflate.findViewById(R.id.purchase_btn_int);

        // revButton and fwdButton get a click listener here and a touch listener below; because
        // onTouch returns true, their taps are handled as keydown/keyup pairs.
        revButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        instantReplayButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        fwdButton.setOnClickListener(this);
        keyboardButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);

        // Touch pad events go to a SettingsTouchListener built with code 0 and this fragment, not
        // to onTouch.
        touchPad.setOnTouchListener(new SettingsTouchListener(0,this));
        fwdButton.setOnTouchListener(this);
        revButton.setOnTouchListener(this);

        return inflate;
    }
}
