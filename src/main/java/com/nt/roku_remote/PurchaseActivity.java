/*
 * Shows the premium purchase screen and works through static state shared in BillingManager.
 * onCreate builds the views, loads the logo as a GIF with Glide, fills the feature slider and
 * calls checkBillingForPrice. That call either fills the three price labels at once, starts a
 * product query behind a non-cancelable progress dialog, or runs a PurchaseTaskRunnable. Price
 * text is written only once all three products in BillingManager.productMap have prices, and
 * launchPurchaseFlow builds billing flow parameters from the same map.
 */
package com.nt.roku_remote;

import B2.g;
import B2.l_2;

import prefs.AppPreferences;

import E0.o_2;

import channellist.BillingCallback;
import app.channellist.BillingManager;
import app.channellist.IapCheckListener;
import app.channellist.IconListAdapter;
import app.channellist.IconTextItem;
import app.channellist.ProductInfo;
import app.channellist.PurchaseClickListener;
import app.channellist.PurchaseTaskRunnable;
import app.channellist.ViewClickListener;

import common.ActionRunnable;

import dialogs.LoadingDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.gms.internal.play_billing.C_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import q0.g0_2;

import x0.h;
import x0.r_2;

public class PurchaseActivity extends AppCompatActivity implements IapCheckListener, BillingCallback {
    /**
     * Set in every onCreate and not cleared in this class, so it refers to the most recently
     * created instance.
     */
    public static PurchaseActivity instance;
    public ImageView appIcon;
    public ImageView closeButton;
    public ConstraintLayout weeklyCard;
    public TextView lifetimePriceText;
    public ConstraintLayout lifetimeCard;
    public TextView monthlyPriceText;
    public LoadingDialog progressDialog;
    public ProductInfo removeAdProduct;
    public TextView restoreText;
    public CardSliderViewPager slider;
    public TextView termsText;
    public ConstraintLayout monthlyCard;
    public ProductInfo weeklyProduct;
    public TextView weeklyPriceText;
    public ProductInfo monthlyProduct;

    /**
     * Dismisses only when host and this activity are both neither finishing nor destroyed and the
     * dialog is showing; in every other case the call does nothing, so callers may invoke it at
     * any time.
     */
    public static void dismissProgressDialog(PurchaseActivity activity, Activity host) {
        if (host != null && !host.isFinishing() && !host.isDestroyed() && !activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = activity.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        }
    }

    public final void checkBillingForPrice() {
        Runnable purchaseTaskRunnable;
        x0.a_2 client = BillingManager.billingClient;
        // There are three outcomes. A ready client with no refresh needed fills the labels now. A
        // ready client that needs a refresh while the device is online starts a product query.
        // Every other case runs PurchaseTaskRunnable with index 0 on the UI thread.
        if (client != null && client.b()) {
            if (!BillingManager.needsPriceRefresh) {
                updatePriceText();
                return;
            } else if (isDeviceOnline()) {
                // The dialog goes up before the query. callback and restoreMode are static fields
                // of BillingManager, so setting them replaces whatever an earlier caller left
                // there.
                showProgressDialog(this);
                Log.d("PurchaseActivityTAG", "checkBillingClientForPrice:<---Price fetching started--->");
                BillingManager.callback = this;
                BillingManager.restoreMode = false;
                // Only the inapp ids are queried here, with product type "inapp".
                BillingManager.queryProductDetails(BillingManager.inAppIds, "inapp");
                Log.d("IAPCheckNewTAG", "queryPurchaseDetails: <--- INAPP details fetching started --->");
                return;
            } else {
                purchaseTaskRunnable = new PurchaseTaskRunnable(this, 0);
            }
        } else {
            purchaseTaskRunnable = new PurchaseTaskRunnable(this, 0);
        }
        runOnUiThread(purchaseTaskRunnable);
    }

    public final void updatePriceText() {
        Runnable purchaseTaskRunnable;
        StringBuilder sb;
        TextView textView;
        // needsPriceRefresh is cleared only when all three products exist with non-empty prices;
        // any gap leaves it set, so the next checkBillingForPrice queries again.
        if (BillingManager.connected) {
            HashMap hashMap = BillingManager.productMap;
            this.removeAdProduct = (ProductInfo) hashMap.get("com.nt.roku_remote.removead");
            this.weeklyProduct = (ProductInfo) hashMap.get("com.nt.roku_remote.weekly");
            this.monthlyProduct = (ProductInfo) hashMap.get("com.nt.roku_remote.monthly");
            ProductInfo productInfo = this.removeAdProduct;
            if (productInfo != null) {
                String str = productInfo.price;
                if (str != null && !str.isEmpty()) {
                    ProductInfo productInfo2 = this.weeklyProduct;
                    if (productInfo2 != null) {
                        String str2 = productInfo2.price;
                        if (str2 != null && !str2.isEmpty()) {
                            ProductInfo productInfo3 = this.monthlyProduct;
                            if (productInfo3 != null) {
                                String str3 = productInfo3.price;
                                if (str3 != null && !str3.isEmpty()) {
                                    BillingManager.needsPriceRefresh = false;
                                    this.lifetimePriceText.setText(this.removeAdProduct.price + " For Lifetime");
                                    // Example: trialDays "3" and price "$1.99" give "3 Days Free
                                    // Trial then\n$1.99 Per Week"; a null or empty trialDays gives
                                    // just "$1.99 Per Week".
                                    if (this.weeklyProduct.trialDays != null && !this.weeklyProduct.trialDays.isEmpty()) {
                                        textView = this.weeklyPriceText;
                                        sb = new StringBuilder();
                                        sb.append(this.weeklyProduct.trialDays);
                                        sb.append(" Days Free Trial then\n");
                                    } else {
                                        textView = this.weeklyPriceText;
                                        sb = new StringBuilder();
                                    }
                                    sb.append(this.weeklyProduct.price);
                                    sb.append(" Per Week");
                                    textView.setText(sb.toString());
                                    // The monthly text uses a space, not a line break, after the
                                    // trial part: trialDays "7" and price "$4.99" give "7 Days
                                    // Free Trial then $4.99 Per Month".
                                    StringBuilder sb2 = (this.monthlyProduct.trialDays == null || this.monthlyProduct.trialDays.isEmpty()) ? new StringBuilder() : new StringBuilder().append(this.monthlyProduct.trialDays).append(" Days Free Trial then ");
                                    this.monthlyPriceText.setText(sb2.append(this.monthlyProduct.price).append(" Per Month").toString());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            purchaseTaskRunnable = new PurchaseTaskRunnable(this, 0);
        } else if (isFinishing() || isDestroyed()) {
            return;
        } else {
            purchaseTaskRunnable = new PurchaseTaskRunnable(this, 0);
        }
        runOnUiThread(purchaseTaskRunnable);
    }

    public final boolean isDeviceOnline() {
        try {
            // Any exception, including a null service, counts as offline, and so does a null
            // active network.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
            if (connectivityManager.getActiveNetworkInfo() != null) {
                Log.d("PurchaseActivityTAG", "isDeviceOnline:<--- Network Type --> " + connectivityManager.getActiveNetworkInfo().getType());
                return connectivityManager.getActiveNetworkInfo().isConnected();
            }
            return false;
        } catch (Exception e) {
            Log.e("PurchaseActivityTAG", "isDeviceOnline:<---Exception---> " + e.getMessage());
            return false;
        }
    }

    public final void launchPurchaseFlow(String productId) {
        BillingManager.purchaseInProgress = true;
        Toast toast;
        if (!BillingManager.isNetworkAvailable(this)) {
            toast = Toast.makeText(this, "Please check your internet and try again.", Toast.LENGTH_SHORT);
        } else {
            if (!BillingManager.connected) {
                // connect is only started here; the lookup below uses whatever productMap already
                // holds.
                BillingManager.connect(this);
            }
            ProductInfo productInfo = (ProductInfo) BillingManager.productMap.get(productId);
            if (productInfo != null && productInfo.details != null) {
                ProductInfo productInfo2 = (ProductInfo) BillingManager.productMap.get(productId);
                String productType = null;
                if (productInfo2 != null) {
                    // A product with neither trialDays nor billingPeriod is bought as "inapp";
                    // either field being non-null makes it "subs".
                    productType = (productInfo2.trialDays == null && productInfo2.billingPeriod == null) ? "inapp" : "subs";
                }
                if (productType != null) {
                    // productType is "inapp" or "subs" at this point, so buildProductDetailsParams
                    // does not reach its null return.
                    l_2 productParamsList = buildProductDetailsParams(productId, productType);
                    ArrayList arrayList = new ArrayList(productParamsList);
                    boolean hasProducts = !arrayList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    arrayList.forEach(new r_2());
                    x0.c_2 flowParams = new x0.c_2();
                    flowParams.a = hasProducts && !((x0.b_2) arrayList.get(0)).a.d().isEmpty();
                    flowParams.b = null;
                    flowParams.c = null;
                    boolean hasOldPurchase = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
                    if (TextUtils.isEmpty(null)) {
                        hasOldPurchase = false;
                    }
                    if (hasOldPurchase && hasOldPurchase) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    o_2 updateParams = new o_2();
                    updateParams.b = null;
                    updateParams.a = 0;
                    updateParams.c = null;
                    flowParams.d = updateParams;
                    flowParams.f = new ArrayList();
                    flowParams.g = false;
                    flowParams.e = C_2.t(arrayList);
                    BillingManager.billingClient.c(this, flowParams);
                    return;
                }
            }
            toast = Toast.makeText(this, "Billing Failed!", Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Needs productId to be in productMap with non-null details, which launchPurchaseFlow checks
     * first. Both types set the details and take the offer token from details.a().b when present.
     * For "subs" that token is then replaced by the first entry of details.h, and an empty or null
     * list throws IllegalArgumentException. Any other type returns null.
     */
    private l_2 buildProductDetailsParams(String productId, String productType) {
        String offerToken;
        g0_2 paramsBuilder;
        List offers;
        HashMap products = BillingManager.productMap;
        if (productType.equals("inapp")) {
            paramsBuilder = new g0_2(4, false);
            paramsBuilder.b = ((ProductInfo) products.get(productId)).details;
            if (((ProductInfo) products.get(productId)).details.a() != null) {
                if (((ProductInfo) products.get(productId)).details.a().b != null) {
                    paramsBuilder.c = ((ProductInfo) products.get(productId)).details.a().b;
                }
            }
            if (((h) paramsBuilder.b) == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // For "inapp", details with a non-null h need a token from details.a().b, or
            // construction fails with NullPointerException.
            if (((h) paramsBuilder.b).h != null && ((String) paramsBuilder.c) == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
        } else if (!productType.equals("subs")) {
            return null;
        } else {
            paramsBuilder = new g0_2(4, false);
            paramsBuilder.b = ((ProductInfo) products.get(productId)).details;
            if (((ProductInfo) products.get(productId)).details.a() != null) {
                if (((ProductInfo) products.get(productId)).details.a().b != null) {
                    paramsBuilder.c = ((ProductInfo) products.get(productId)).details.a().b;
                }
            }
            if (((ProductInfo) products.get(productId)).details.h != null && !((ProductInfo) products.get(productId)).details.h.isEmpty()) {
                offers = ((ProductInfo) products.get(productId)).details.h;
                offerToken = ((x0.g) offers.get(0)).a;
            } else {
                // A null or empty offer list yields "", which the isEmpty check below rejects.
                offerToken = "";
            }
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            paramsBuilder.c = offerToken;
            if (((h) paramsBuilder.b) == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (((h) paramsBuilder.b).h != null && offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
        }
        x0.b_2 productParams = new x0.b_2(paramsBuilder);
        int i = g.b;
        return new l_2(productParams);
    }

    /**
     * Nothing is shown for a null, finishing or destroyed activity. Each call creates a new
     * LoadingDialog and stores it in progressDialog, where dismissProgressDialog later reads it.
     */
    public final void showProgressDialog(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        LoadingDialog dialog = new LoadingDialog(activity);
        this.progressDialog = dialog;
        dialog.setCancelable(false);
        // ColorDrawable(0) is fully transparent, so only the dialog's content shows over the
        // screen.
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.progressDialog.show();
    }

    @Override
    public final void onIapCheckEnd() {
        Log.d("PurchaseActivityTAG", "onIAPCheckEnd: ");
        // Passing the work to runOnUiThread makes ActionRunnable 2 run on the main thread
        // whichever thread calls this.
        runOnUiThread(new ActionRunnable(2, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_purchase);
        // The layout extends behind the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        instance = this;
        this.appIcon = findViewById(R.id.app_logo_img);
        this.closeButton = findViewById(R.id.back_btn);
        this.slider = findViewById(R.id.feature_slider);
        this.weeklyPriceText = findViewById(R.id.weekly_price);
        this.monthlyPriceText = findViewById(R.id.monthly_price);
        this.lifetimePriceText = findViewById(R.id.lifetime_price);
        this.weeklyCard = findViewById(R.id.weekly_card);
        this.monthlyCard = findViewById(R.id.monthly_card);
        this.lifetimeCard = findViewById(R.id.lifetime_card);
        this.termsText = findViewById(R.id.terms_text);
        this.restoreText = findViewById(R.id.restore_text);
        AppPreferences.init(this);
        // Builds a GIF request for the logo whose cache signature combines the app version key
        // with the night-mode bits of uiMode (& 48 is UI_MODE_NIGHT_MASK), so a version change or
        // a night-mode switch gives a different cache key.
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, GifDrawable.class, requestManager.context).apply(RequestManager.DECODE_TYPE_GIF);
        RequestOptions placeholderOptions = requestBuilder.load(R.drawable.app_logo);
        Context context = requestBuilder.context;
        RequestBuilder themedBuilder = (RequestBuilder) placeholderOptions.theme(context.getTheme());
        ConcurrentHashMap concurrentHashMap = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        String packageName = context.getPackageName();
        ConcurrentHashMap concurrentHashMap2 = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        Key gVar = (Key) concurrentHashMap2.get(packageName);
        // The version key is computed once per package and kept in the shared map, and putIfAbsent
        // keeps the first key if two callers race. Without package info a random UUID is used, so
        // that key differs on each process run.
        if (gVar == null) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e2) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e2);
            }
            String valueOf = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey versionKey = new ObjectKey(valueOf);
            Key gVar2 = (Key) concurrentHashMap2.putIfAbsent(packageName, versionKey);
            gVar = gVar2 == null ? versionKey : gVar2;
        }
        ((RequestBuilder) themedBuilder.signature(new AndroidResourceSignature(context.getResources().getConfiguration().uiMode & 48, gVar))).into(this.appIcon);
        // The slider adapter shows the five feature items in this order.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new IconTextItem(R.drawable.ic_remote, "Full Access to Remote Features"));
        arrayList.add(new IconTextItem(R.drawable.ic_channels, "Effortlessly Change Channels"));
        arrayList.add(new IconTextItem(R.drawable.ic_keyboard, "Convenient Keyboard Search"));
        arrayList.add(new IconTextItem(R.drawable.ic_touchpad, "Unlock The Interactive Touchpad"));
        arrayList.add(new IconTextItem(R.drawable.ic_ad_free, "Ad-Free Experience"));
        this.slider.setAdapter(new IconListAdapter(this, arrayList));
        // Prices are requested before the click listeners are attached.
        checkBillingForPrice();
        this.weeklyCard.setOnClickListener(new PurchaseClickListener(this, 0));
        this.monthlyCard.setOnClickListener(new PurchaseClickListener(this, 1));
        this.lifetimeCard.setOnClickListener(new PurchaseClickListener(this, 2));
        this.termsText.setOnClickListener(new PurchaseClickListener(this, 3));
        this.restoreText.setOnClickListener(new PurchaseClickListener(this, 4));
        this.closeButton.setOnClickListener(new ViewClickListener(0, this));
    }
}
