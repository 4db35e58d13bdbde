/*
 * Hosts the remote-control screen. On creation it starts the IronSource ads, wires bottom
 * navigation to the nav host, and restores the saved device address and shared request queue. It
 * then either warns about Wi-Fi, opens device search or shows the purchase screen. The companion
 * object holds state shared with static helpers; onCreate assigns its lateinit ironSourceManager,
 * requestQueue and adContainer before sendRemoteRequest, onPause or onResume can use them.
 * sendRemoteRequest turns each command into a request to the saved address on port 8060, and
 * remote presses count toward an interstitial every tenth press and an in-app review on the fifth.
 */
package com.nt.roku_remote

import ads.ironsource.AdEndListener
import ads.ironsource.IronSourceAdListener
import ads.ironsource.IronSourceAds
import app.channellist.ConnectivityReceiver
import app.channellist.DialogClickListener
import app.channellist.DialogNotNowListener
import app.channellist.DialogOkListener
import app.channellist.DrawableLoader
import app.channellist.MainDismissListener
import app.channellist.MultiTypeHolder
import app.dispatch.ReviewCompleteListener
import app.main.AppHelper
import navigation.NavItemSelectedListener
import prefs.AppPreferences
import queue.DeviceRequestQueue
import tracking.PurchaseTracker

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.emoji2.text.o_2
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.review.ReviewException
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.integration.IntegrationHelper

import androidx.appcompat.app.AppCompatActivity

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import java.io.StringReader
import java.lang.ref.WeakReference
import java.util.Locale

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.InputSource

import q0.g0_2

import x2.h

import requests.TextRequest

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity(), AdEndListener {
    /**
     * Set from the "shouldOpenSearchAct" intent extra. When true, onCreate opens searchDevice
     * instead of the purchase flow.
     */
    var shouldOpenSearch:Boolean = false
    /**
     * Assigned in onCreate. onResume hides it when ads are removed and otherwise fills it with a
     * new banner.
     */
    lateinit var bannerContainer: LinearLayout
    val httpPrefix: String = "http://"
    val portNo: String = ":8060"
    val deviceInfoPath: String = "/query/device-info"

    /**
     * Registered in onStart and unregistered in onStop, so the two calls stay paired across each
     * visible period.
     */
    val connectivityReceiver: ConnectivityReceiver = ConnectivityReceiver(0, this)

    final override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        bannerContainer = findViewById(R.id.bannerContainer)
        // ironSourceManager is assigned before any early return below, so onPause and onResume can
        // rely on it.
        ironSourceManager = IronSourceAds.getInstance(this)
        ironSourceManager.initSdk(this)
        ironSourceManager.setupInterstitial(this)

        val bottomNav: NavigationBarView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val navHostFragment= supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navHostController.value as NavController
        bottomNav.setOnItemSelectedListener(NavItemSelectedListener(10, navController))
        // keeps the selected bottom navigation item in sync with the current destination
        val destinationListener = m0.a_2(WeakReference(bottomNav), navController)
        navController.onDestinationChangedListeners.add(destinationListener)
        val backQueue = navController.backQueue
        // If a destination is already on the back stack, the listener is called once by hand so
        // the bottom bar matches it without waiting for the next navigation.
        if (!backQueue.isEmpty()) {
            val lastEntry = backQueue.last() as NavBackStackEntry
            val destination: NavDestination = lastEntry.destination
            lastEntry.arguments
            destinationListener.onDestinationChanged(navController, destination)
        }
        AppPreferences.init(this)
        // An empty string here means no device is known yet; sendRemoteRequest then redirects to
        // searchDevice.
        ipAddress = AppPreferences.getString("ipaddress")
        // The cast requires the holder's delegate to be a DeviceRequestQueue. Every
        // sendRemoteRequest call adds to this shared queue.
        requestQueue = MultiTypeHolder.getInstance(this@MainActivity).delegate as DeviceRequestQueue

        adContainer = findViewById(R.id.adContainer)
        shouldOpenSearch = intent.getBooleanExtra("shouldOpenSearchAct",false)

        // Stays false if the active network is missing or is not Wi-Fi, or if reading it throws.
        var onWifi = false
        try {
            val connectManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectManager.activeNetworkInfo != null) {
                Log.d(
                    "MainActivityTAG",
                    "isDeviceOnWiFi: <-- Network Type --> " + connectManager.activeNetworkInfo!!.type
                )
                if (connectManager.activeNetworkInfo!!.type == ConnectivityManager.TYPE_WIFI) {
                    onWifi = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The dialog cannot be cancelled, and the return skips both the search and purchase
        // routing.
        if (!onWifi) {
            AlertDialog.Builder(this).setTitle("Not Connected to Wi-Fi").setCancelable(false)
                .setMessage("Please Connect Your Phone to the same Wi-Fi Network as your Roku Device.")
                .setPositiveButton("OK", DialogClickListener(0, this)).show()
            return
        }

        if (shouldOpenSearch) {
            val intent = Intent(this, searchDevice::class.java)
            startActivity(intent)
        } else {

            if (!AppPreferences.getBoolean("isPurchasedAdvertisement"))
            {
                // splash.hasStarted is set before launching so the check in onResume, which runs
                // right after onCreate, does not start PurchaseActivity a second time.
                splash.hasStarted = true
                PurchaseTracker.state = "initially_shown"
                PurchaseTracker.track(this)
                startActivity(Intent(this, PurchaseActivity::class.java))

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Destroys the banner and nulls manager.bannerLayout, so the next onResume builds a new
        // banner instead of working with a destroyed one.
        val manager = ironSourceManager
        val banner: IronSourceBannerLayout? = manager.bannerLayout
        if (banner != null && !banner.isDestroyed) {
            Log.d("IronSourceAdsTAG", "destroyIronSource:<---IronSource Destroy--->")
            IronSource.destroyBanner(manager.bannerLayout)
            val container: ViewGroup? = manager.bannerContainer
            if (container != null) {
                container.removeAllViews()
            }
            manager.bannerLayout = null
        }
    }
    override fun onResume() {
        super.onResume()
        // Preferences are reread on every resume, so changes made in other screens, such as a
        // purchase, take effect on return.
        ipAddress= AppPreferences.getString("ipaddress")
        ratedFromDialog = AppPreferences.getBoolean("rated_from_dialog")
        adsRemoved = AppPreferences.getBoolean("isPurchasedAdvertisement")
        if (adsRemoved) {
            bannerContainer.visibility = View.GONE
        } else {
            val manager = ironSourceManager
            val container: ViewGroup = bannerContainer
            manager.bannerContainer = container
            // A new banner is created on each resume and destroyed again in onPause.
            val layout: IronSourceBannerLayout? = IronSource.createBanner(this, ISBannerSize.BANNER)
            manager.bannerLayout = layout
            container.addView(layout)
            if (layout != null) {
                layout.setLevelPlayBannerListener(IronSourceAdListener(manager, this, 1))
            }
            if (!AppPreferences.getBoolean("isPurchasedAdvertisement")) {
                IronSource.loadBanner(manager.bannerLayout)
                IntegrationHelper.validateIntegration(this)
            }
        }

        // Launches the purchase screen only when ads are still on, hasStarted is unset and
        // splash.deviceReady is true. Setting hasStarted first blocks repeats on later resumes.
        if (!adsRemoved && !splash.hasStarted && splash.deviceReady) {
            splash.hasStarted = true
            PurchaseTracker.state = "initially_shown"
            PurchaseTracker.track(this)
            startActivity(Intent(this, PurchaseActivity::class.java))

        }
    }

    override fun onStart() {
        super.onStart()

        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityReceiver, filter)
    }

    override fun onStop() {
        super.onStop()

        // Pairs with the registration in onStart; unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(connectivityReceiver)
    }
    
    companion object{
        lateinit var adContainer: FrameLayout
        /**
         * Counts remote presses while ratedFromDialog is false. The review flow starts when the
         * count reaches 5, and nothing in this file resets it.
         */
        var reviewCounter = 0
        var ratedFromDialog = false
        /**
         * Set before the premium dialog is shown; nothing in this file clears it.
         */
        @JvmField var premiumDialogShown = false

        lateinit var requestQueue: DeviceRequestQueue

        /**
         * An empty value means no device is known. It is refreshed from the "ipaddress" preference
         * in onCreate and onResume.
         */
        @JvmField var ipAddress = ""
        var adsRemoved = false

        lateinit var ironSourceManager: IronSourceAds



        //Reads from the device-info XML whether the device is a TV and its friendly name
        @JvmStatic fun parseDeviceInfoXml(xmlString: String?) {
            try {
                if (xmlString != null) {

                    // Parse the XML string using a DocumentBuilder
                    val factory = DocumentBuilderFactory.newInstance()
                    try {
                        // Makes the parser reject any input with a DOCTYPE declaration. A parser
                        // without this feature throws ParserConfigurationException, which is
                        // ignored, and parsing still proceeds.
                        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                    } catch (e: ParserConfigurationException) {
                        // the parser does not support this feature
                    }
                    val builder = factory.newDocumentBuilder()
                    val document = builder.parse(InputSource(StringReader(xmlString)))

                    // Get the root element of the XML document
                    val root = document.documentElement
                    root.normalize()
                    val list = document.getElementsByTagName("is-tv")
                    for (i in 0 until list.length) {
                        val node = list.item(i)


                        // Only element nodes are read. An is-tv text of exactly "true" or "false"
                        // sets isTvControlOn; any other text leaves the stored flag as it was.
                        if (node.nodeType == Node.ELEMENT_NODE) {
                            val element = node as Element
                                Log.d("CheckDeviceTypeTAG", "parseInfoXML: <-- IS TV ? --> ${element.firstChild.textContent}")                           // Assuming the 'is-tv' tag contains either "true" or "false"
                            // An empty is-tv element has no first child, so reading its text
                            // throws. The outer catch logs the error, and the friendly-name step
                            // is skipped.
                            if (element.firstChild.textContent == "false") {
                                AppPreferences.putBoolean(
                                    "isTvControlOn",
                                    false
                                )                                   // Store 'isTv' preference as false
                            } else if (element.firstChild.textContent == "true") {
                                AppPreferences.putBoolean(
                                    "isTvControlOn",
                                    true
                                )                                   // Store 'isTv' preference as true
                            }
                        }
                    }


                    // Get the "friendly-device-name" elements from the XML document
                    val deviceNameList =
                        document.getElementsByTagName("friendly-device-name")
                    for (i in 0 until deviceNameList.length) {
                        val node = deviceNameList.item(i)
                        if (node.nodeType == Node.ELEMENT_NODE) {
                            val element = node as Element
                            // Each non-empty friendly-device-name overwrites "DeviceName", so with
                            // several elements the last non-empty one is kept.
                            if (element.firstChild.textContent != "") {
                                val deviceName = element.firstChild.textContent

                                // Save the device name to shared preferences
                                val sharedPreferences = AppPreferences.preferences

                                // Writes straight through AppPreferences.preferences; apply saves
                                // asynchronously.
                                val editor = sharedPreferences.edit()
                                editor.putString("DeviceName", deviceName)
                                editor.apply()
                            }
                        }
                    }


                }
            }
            catch (e: Exception) {
                // Failures are only logged. Preferences written before the failure stay written.
                Log.d("CheckDeviceTypeTAG", "parseXmlFile: <-- ERROR --> $e")
            }
        }


        /**
         * Sends a command only when a device address is known and splash.deviceReady is true.
         * showAdTime is the activity used for ads and the review flow, and remote marks a
         * remote-button press that counts toward both.
         */
        @JvmStatic fun sendRemoteRequest(urlEndPoint:String, deviceType:String, context: Context, showAdTime:Activity?,remote:Boolean){
            //Check device have data and is not null for ipAdd if not then move to SearchDeviceActivity
            if (ipAddress != "" && splash.deviceReady){


                if (remote)
                {
                    val manager = ironSourceManager
                    val resultsFrom: Activity? = showAdTime
                    if (resultsFrom != null) {
                        // The cast requires showAdTime to implement AdEndListener.
                        IronSourceAds.adEndListener = resultsFrom as AdEndListener
                        // an interstitial is offered on every tenth remote request
                        if (++IronSourceAds.interstitialCounter % 10 == 0) {
                            // Example: with interstitialCounter at 19 the increment makes it 20,
                            // and 20 % 10 is 0, so an ad is offered; the next press makes it 21
                            // and skips. Users who removed ads only get the log line.
                            if (AppPreferences.getBoolean("isPurchasedAdvertisement")) {
                                if (IronSourceAds.adEndListener != null) {
                                    Log.d("MainActivityTAG", "onIronSourceAdEnd:<---IronSourceCheck End--->")
                                }
                            } else if (IronSource.isInterstitialReady()) {
                                Log.d("IronSourceAdsTAG", "showInterstitialAdIronSource: <--- Ad ready ---> ")
                                IronSource.showInterstitial()
                            } else {
                                Log.d("IronSourceAdsTAG", "showInterstitialAdIronSource:<---Ad showing---> ")
                                // With no interstitial ready, setupInterstitial is called again
                                // with the current activity, and no ad is shown on this press.
                                manager.setupInterstitial(resultsFrom)
                                if (IronSourceAds.adEndListener != null) {
                                    Log.d("MainActivityTAG", "onIronSourceAdEnd:<---IronSourceCheck End--->")
                                }
                            }
                        } else {
                            Log.d("MainActivityTAG", "onIronSourceAdEnd:<---IronSourceCheck End--->")
                        }
                    }
                }
                //Review Request check
                if (remote && !ratedFromDialog) {
                    // The review is requested only on the press that brings the count to 5.
                    // showAdTime must be non-null then, or the !! throws.
                    ++reviewCounter
                    if (reviewCounter == 5) {
                        // requests the in-app review flow
                        Log.d("ConstantsTAG", "showRateApp: <-- In-App REVIEW INITIATED -->")
                        val activity = showAdTime!!
                        val applicationContext: Context? = activity.applicationContext
                        // The application context is used first; the activity itself is used only
                        // if that is null.
                        val reviewContext: Context = applicationContext ?: activity
                        val reviewManager = g0_2(w2.g(reviewContext))
                        val reviewService = reviewManager.b as w2.g
                        val logger = w2.g.c
                        logger.b("requestInAppReview (%s)", arrayOf<Any?>(reviewService.b))
                        val task: Task<Any>
                        // When reviewService.a is null, the task is created already failed with a
                        // ReviewException of status -1. Its message is "Review Error(-1): "
                        // followed by the -1 entries from y2.a_2.a and y2.a_2.b, or by nothing if
                        // a has no -1 key.
                        if (reviewService.a == null) {
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e(
                                    "PlayCore",
                                    o_2.c(logger.b, "Play Store app is either not installed or not the official version", arrayOf<Any?>())
                                )
                            }
                            val errorMessages = y2.a_2.a
                            val message = String.format(
                                Locale.getDefault(), "Review Error(%d): %s", -1,
                                if (!errorMessages.containsKey(-1)) ""
                                else (errorMessages[-1] as String) +
                                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                        (y2.a_2.b[-1] as String) + ")"
                            )
                            val status = Status(-1, message, null, null)
                            task = Tasks.forException(ReviewException(status))
                        } else {
                            val source = TaskCompletionSource<Any>()
                            val connection: h = reviewService.a
                            val request = w2.e_2(reviewService, source, source, 0)
                            // The completion source is added to connection.e and given its
                            // completion listener under the lock connection.f, before the request
                            // is posted below.
                            synchronized(connection.f) {
                                connection.e.add(source)
                                source.task.addOnCompleteListener(g0_2(connection, 8, source))
                            }
                            synchronized(connection.f) {
                                if (connection.k.getAndIncrement() > 0) {
                                    val connectionLogger = connection.b
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d(
                                            "PlayCore",
                                            o_2.c(connectionLogger.b, "Already connected to the service.", arrayOf<Any?>())
                                        )
                                    }
                                }
                            }
                            // The posted request shares the same source, so the returned task
                            // completes through that source.
                            connection.a().post(w2.e_2(connection, source, request, 1))
                            task = source.task
                        }
                        // ReviewCompleteListener receives the outcome of either branch, including
                        // the already-failed task.
                        task.addOnCompleteListener(ReviewCompleteListener(reviewManager, 4, activity))
                    }
                }

                // Built from the current ipAddress on every call; deviceType "keypress" with
                // urlEndPoint "Home" gives the path "/keypress/Home" on port 8060. The request is
                // queued whether or not remote is set; only ad and review counting depend on
                // remote.
                val apicall = "http://$ipAddress:8060/$deviceType/$urlEndPoint"

                val stringRequest = TextRequest(
                    1, apicall, AppHelper(), DrawableLoader(context, 0, false)
                )
                requestQueue.add(stringRequest)
            }
            else{
                val intent = Intent(context,searchDevice::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start searchDevice. No
                // request is sent in this branch.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)

            }


        }

        @JvmStatic fun showPremiumDialog(activity: AppCompatActivity, id: String) {
            //show the dialog only once
            if (!premiumDialogShown) {
                // The flag is set before the dialog is built, so a second call returns at once
                // even while the first dialog is still open. id is passed on to DialogOkListener.
                premiumDialogShown = true

                val builder = android.app.AlertDialog.Builder(activity)
                builder.setTitle("Premium")
                    .setMessage("This is the premium feature. Please unlock to access.")
                    .setCancelable(false)
                    .setPositiveButton("OK", DialogOkListener(activity, id))
                    .setNegativeButton("Not Now", DialogNotNowListener())
                    .setOnDismissListener(MainDismissListener())

                val dialog = builder.create()
                dialog.show()

            }
        }

    }
}
