/*
 * Builds the settings screen from fragment_settings and connects each row to a listener. The TV
 * control switch gets both a touch listener and a checked listener. Five rows share
 * SettingsActionListener with kinds 0 to 4, and the subscriptions row uses ButtonClickListener.
 * onResume refreshes the switch from isTvControlOn and shows or hides remove ads from
 * isPurchasedAdvertisement. switchTouched is static, so every instance of this screen shares it.
 */
package com.nt.roku_remote.fragments;

import prefs.AppPreferences;

import roku.listeners.ButtonClickListener;
import roku.listeners.SettingsActionListener;
import roku.listeners.SettingsCheckedListener;
import roku.listeners.SettingsTouchTypeListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.R;

/**
 * Settings screen: the TV control switch, device search, contact, share, rate, remove ads and
 * subscription management.
 */
public class settings extends Fragment {

    /**
     * Set by the switch's touch listener, so that only a change made by the user is saved.
     */
    public static Boolean switchTouched = Boolean.FALSE;

    /**
     * These fields are set in onCreateView. onResume reads tvControlSwitch and removeAdsButton, so
     * it relies on onCreateView having run first.
     */
    public Switch tvControlSwitch;
    public TextView searchDeviceButton;
    public TextView contactButton;
    public TextView shareButton;
    public TextView rateButton;
    public TextView removeAdsButton;
    public TextView subscriptionsButton;

    @Override
    public final void onResume() {
        super.onResume();
        // setChecked here is not saved: switchTouched is only set by a touch.
        tvControlSwitch.setChecked(AppPreferences.getBoolean("isTvControlOn"));
        // The check repeats on every resume, so a purchase made on another screen hides remove ads
        // when this screen comes back.
        if (AppPreferences.getBoolean("isPurchasedAdvertisement"))
            removeAdsButton.setVisibility(View.GONE);
        else removeAdsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        // Overwrites the shared container colour set by whichever fragment built its view before.
        MainActivity.adContainer.setBackgroundColor(this.getResources().getColor(R.color.backgroundColor));
        // Preferences are set up here, before onResume reads them; a fragment's onCreateView
        // always runs before its onResume.
        AppPreferences.init(getActivity());

        tvControlSwitch = inflate.findViewById(R.id.settings_tv_control);
        searchDeviceButton = inflate.findViewById(R.id.settings_search_device);
        contactButton = inflate.findViewById(R.id.settings_contact);
        shareButton = inflate.findViewById(R.id.settings_share);
        rateButton = inflate.findViewById(R.id.settings_rate);
        removeAdsButton = inflate.findViewById(R.id.settings_remove_ads);
        subscriptionsButton = inflate.findViewById(R.id.settings_subscriptions);

        // The touch listener (kind 0) and the checked listener work as a pair on the same switch.
        tvControlSwitch.setOnTouchListener(new SettingsTouchTypeListener(0));
        tvControlSwitch.setOnCheckedChangeListener(new SettingsCheckedListener());
        // Kinds 0 to 4 are, in order, search, contact, share, rate and remove ads.
        searchDeviceButton.setOnClickListener(new SettingsActionListener(this, 0));
        contactButton.setOnClickListener(new SettingsActionListener(this, 1));
        shareButton.setOnClickListener(new SettingsActionListener(this, 2));
        rateButton.setOnClickListener(new SettingsActionListener(this, 3));
        removeAdsButton.setOnClickListener(new SettingsActionListener(this, 4));
        subscriptionsButton.setOnClickListener(new ButtonClickListener(0, this));

        return inflate;
    }
}
