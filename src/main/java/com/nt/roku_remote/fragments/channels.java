/*
 * Fragment that asks the stored device for its installed apps over HTTP on port 8060 and shows a
 * channel list with a refresh button and an ad area. onCreateView reads the saved IP into the
 * static ipAddress, takes the shared DeviceRequestQueue and wires both click listeners. onResume
 * then calls loadApps, which builds the /query/apps URL and queues a TextRequest whose two handler
 * objects get this fragment. Nothing is sent until an address is stored and splash has marked the
 * device ready, and the ad container is hidden once the purchase flag is set.
 */
package com.nt.roku_remote.fragments;

import prefs.AppPreferences;

import app.channellist.ChannelAdapter;
import app.channellist.MultiTypeHolder;

import ads.ironsource.TypedHandler;

import roku.listeners.ChannelClickListener;

import queue.DeviceRequestQueue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nt.roku_remote.MainActivity;
import com.nt.roku_remote.R;
import com.nt.roku_remote.splash;

import java.util.ArrayList;

import requests.TextRequest;

public class channels extends Fragment {
    public final ArrayList appNames = new ArrayList<>();
    public final ArrayList iconUrls = new ArrayList<>();
    public final ArrayList appIds = new ArrayList<>();
    public final ArrayList channelItems = new ArrayList<>();

    public RecyclerView channelList;
    public ImageView refreshButton;
    public DeviceRequestQueue requestQueue;
    public ChannelAdapter channelAdapter;
    /**
     * Static, so every instance shares one address; onCreateView overwrites it from the
     * "ipaddress" preference each time the view is created.
     */
    public static String ipAddress = "";
    public ConstraintLayout adContainer;
    public final String urlPrefix = "http://";
    public final String port = ":8060";
    public final String launchPath = "/launch/";

    public channels() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the app list and re-reads the purchase flag each time this runs. adContainer is
        // assigned only in onCreateView and stays null until onCreateView has run.
        loadApps();
        if (AppPreferences.getBoolean("isPurchasedAdvertisement"))
            adContainer.setVisibility(View.GONE);
        else
            adContainer.setVisibility(View.VISIBLE);
    }

    public final void loadApps() {
        String url = "http://" + ipAddress.trim() + port + "/query/apps";
        // An empty address and a device not yet marked ready by splash both return here, before
        // any request is built or queued.
        if (!ipAddress.equals("")) {
            if (!(splash.deviceReady)) {
                return;
            }
        } else {
            return;
        }

        TextRequest j_queue = new TextRequest(0,
                url, new MultiTypeHolder(14,this), new TypedHandler(10,this));

        // requestQueue is assigned in onCreateView, so loadApps only works once the view has been
        // created.
        requestQueue.add(j_queue);

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_channels, viewGroup, false);
        MainActivity.adContainer.setBackgroundColor(this.getResources().getColor(R.color.channel_backgroud));
        AppPreferences.init(getActivity());
        ipAddress = AppPreferences.getString("ipaddress");
        requestQueue = (DeviceRequestQueue) MultiTypeHolder.getInstance(getActivity()).delegate;

        channelList = inflate.findViewById(R.id.chnl_list);
        refreshButton = inflate.findViewById(R.id.refresh_chnl);
        adContainer = inflate.findViewById(R.id.adContainer);
        // The same listener class serves both views, told apart by the number passed with this
        // fragment: 0 for refresh, 1 for the ad container.
        refreshButton.setOnClickListener(new ChannelClickListener(this,0));
        adContainer.setOnClickListener(new ChannelClickListener(this,1));



        return inflate;
    }


}
