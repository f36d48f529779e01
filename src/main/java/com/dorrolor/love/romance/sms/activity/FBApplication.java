/*
 * Sets up the app's shared services when the process starts and gives activities entry points for
 * ad-free status, ads and the in-app purchase. attachBaseContext installs MultiDex and
 * SplitCompat. onCreate then fills the appOpenManager, rewardedAdManager and inappManager fields
 * and the static analytics instance. Every entry point checks its manager for null, so a call made
 * before onCreate does nothing or returns false. launchPurchaseFlow takes the first product that
 * InappManager has loaded, validates it and turns it into a Bundle. It then waits up to 5000 ms
 * for a buy intent and opens ProxyBillingActivity with it.
 */
package com.dorrolor.love.romance.sms.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import base.BaseApplication;
import com.google.android.play.core.splitcompat.SplitCompat;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.tasks.AppOpenManager;
import com.dorrolor.love.romance.sms.tasks.InappManager;
import com.dorrolor.love.romance.sms.tasks.RewardedAdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import db.DatabaseManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.listeners.AdInitListener;

import mb.b0;

import prefs.PrefsHelper;

import app.callbacks.n_2;
import app.callbacks.o_2;
import app.callbacks.x_2;

import y7.i_2;
import y7.t_2;

public class FBApplication extends BaseApplication {

    /**
     * Static, so all code reads one instance; onCreate sets it and initAnalytics recreates it if
     * it is still null.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    public static boolean initialized;

    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * These three managers are created in onCreate and stay null until then; each method below
     * checks for null before using one.
     */
    public AppOpenManager appOpenManager;

    public RewardedAdManager rewardedAdManager;

    public InappManager inappManager;

    static {
        new HashSet<>();
        new HashSet<>();
    }

    /**
     * Gives false until onCreate has created inappManager; after that it returns whatever
     * paidAppAvailable InappManager holds.
     */
    public final boolean isPaidAppAvailable() {
        InappManager inappManager = this.inappManager;
        if (inappManager != null) {
            return inappManager.paidAppAvailable;
        }
        return false;
    }

    /**
     * The name the activities call isPaidAppAvailable by.
     */
    public final boolean isPurchaseReady() {
        return isPaidAppAvailable();
    }

    /**
     * The names the messages bundle calls isPaidAppAvailable by: ads stay off while it is true.
     */
    public final boolean isAdFree() {
        return isPaidAppAvailable();
    }

    /**
     * Gives the same result as isPaidAppAvailable.
     */
    public final boolean a() {
        return isPaidAppAvailable();
    }

    /**
     * Makes sure the analytics instance that onCreate sets up is there.
     */
    public final void initAnalytics() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
    }

    // Builds the billing flow parameters for the first loaded product and starts the purchase screen.
    public final void launchPurchaseFlow(Activity activity) {
        // With no InappManager yet, the method returns without any message to the user.
        InappManager inappManager = this.inappManager;
        if (inappManager != null) {
            new ArrayList<>().add("adfree_id");
            Log.e("5klovequotes", "mProductDetailsList: " + inappManager.productDetailsList.size());
            // The checks run in this order: billing not ready, then no loaded products, then no
            // activity; each of them ends the call without a purchase. Duration 0 is
            // Toast.LENGTH_SHORT.
            if (!inappManager.billingReady) {
                Toast.makeText(activity, "Billing not available", 0).show();
            } else if (inappManager.productDetailsList.size() <= 0) {
                Toast.makeText(activity, "Billing not available", 0).show();
            } else if (activity == null) {
                Log.e("5klovequotes", "current activity is null: " + inappManager.productDetailsList.get(0).c);
            } else {
                // The array has a single slot, so only the first loaded product is offered, even
                // when the list holds more.
                BillingFlowParams.ProductDetailsParams[] productDetailsParamsArr = new BillingFlowParams.ProductDetailsParams[1];
                BillingFlowParams.ProductDetailsParams.Builder builder = new BillingFlowParams.ProductDetailsParams.Builder();
                ProductDetails productDetails = inappManager.productDetailsList.get(0);
                builder.a = productDetails;
                // The offer token comes from productDetails.a(); when that is null the token stays
                // unset, and the check two lines down throws NullPointerException out of this
                // method.
                if (productDetails.a() != null) {
                    productDetails.a().getClass();
                    builder.b = productDetails.a().a;
                }
                if (builder.a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (builder.b == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                productDetailsParamsArr[0] = new BillingFlowParams.ProductDetailsParams(builder);
                b0 immutableCollection = new b0<>(Arrays.asList(productDetailsParamsArr));
                ArrayList<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>(immutableCollection);
                // From here to the package-name loop, the rules only bite when the list holds more
                // than one entry: each entry must be non-null, and later entries must share the
                // first's product type and package name unless either side is "play_pass_subs".
                boolean hasProducts = !paramsList.isEmpty();
                if (!hasProducts) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                BillingFlowParams.ProductDetailsParams firstParams = paramsList.get(0);
                for (int i = 0; i < paramsList.size(); i++) {
                    BillingFlowParams.ProductDetailsParams params = paramsList.get(i);
                    if (params == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                    if (i != 0) {
                        ProductDetails details = params.a;
                        if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
                String packageName = firstParams.a.b.optString("packageName");
                for (BillingFlowParams.ProductDetailsParams params : paramsList) {
                    if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                            && !packageName.equals(params.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
                BillingFlowParams billingFlowParams = new BillingFlowParams();
                // True when the first product's JSON has a non-empty "packageName". Later it
                // counts as an extra parameter, and it also decides whether "skuPackageName" is
                // sent.
                billingFlowParams.a = hasProducts && !paramsList.get(0).a.b.optString("packageName").isEmpty();
                billingFlowParams.b = null;
                billingFlowParams.c = null;
                // TextUtils.isEmpty(null) returns true, so hasOldPurchase is 0 and
                // hasExternalTransactionId is false, and the conflict check below cannot throw
                // here.
                int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldPurchase != 0 && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                // No old purchase token and proration mode 0, so the bundle gets neither
                // "prorationMode" nor "oldSkuPurchaseToken".
                BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = new BillingFlowParams.SubscriptionUpdateParams();
                subscriptionUpdateParams.a = null;
                subscriptionUpdateParams.b = 0;
                billingFlowParams.d = subscriptionUpdateParams;
                // The legacy SkuDetails list is left empty and the product parameters go into e.
                // The launch code below therefore takes the ProductDetails path.
                billingFlowParams.f = new ArrayList<>();
                billingFlowParams.g = false;
                billingFlowParams.e = t_2.p(paramsList);
                BillingClientImpl billingClient = inappManager.billingClient;
                // The purchase only goes ahead on the else branch. Otherwise x_2.i is passed to
                // billingClient.i and nothing else happens.
                if (!billingClient.f()) {
                    billingClient.i(x_2.i);
                } else {
                    // Copies f, which was set to an empty list above, so skuDetails comes out null
                    // and firstProductParams is the single product entry.
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(billingFlowParams.f);
                    t_2 productParamsList = billingFlowParams.e;
                    Iterator skuIterator = skuDetailsList.iterator();
                    SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                    Iterator paramsIterator = productParamsList.iterator();
                    BillingFlowParams.ProductDetailsParams firstProductParams =
                            (BillingFlowParams.ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                    if (skuDetails != null) {
                        throw null;
                    }
                    ProductDetails firstProduct = firstProductParams.a;
                    String productId = firstProduct.c;
                    String productType = firstProduct.d;
                    // False only when every optional setting is unset. Here b and c are null, d.b
                    // is 0 and g is false, so this equals billingFlowParams.a. Example: a product
                    // whose JSON carries packageName "com.x" makes it true.
                    boolean hasExtraParams = !(billingFlowParams.b == null && billingFlowParams.c == null
                            && billingFlowParams.d.b == 0 && !billingFlowParams.a && !billingFlowParams.g);
                    // The client capabilities are checked in this order: subscriptions, extra
                    // params, multi-item, ProductDetails. The first unsupported case is logged,
                    // its own result is passed to billingClient.i, and no buy intent is requested.
                    if (productType.equals("subs") && !billingClient.i) {
                        i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        billingClient.i(x_2.k);
                    } else if (hasExtraParams && !billingClient.k) {
                        i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingClient.i(x_2.e);
                    } else if (skuDetailsList.size() > 1 && !billingClient.o) {
                        i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        billingClient.i(x_2.l);
                    } else if (!productParamsList.isEmpty() && !billingClient.p) {
                        i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        billingClient.i(x_2.n);
                    } else {
                        boolean extraParamsSupported = billingClient.k;
                        Handler handler = billingClient.d;
                        Future future;
                        // When extra params are supported, a full Bundle goes to the n_2 task.
                        // Otherwise the o_2 task gets only the product id and type.
                        if (extraParamsSupported) {
                            boolean subscriptionUpdateSupported = billingClient.l;
                            boolean pendingPurchasesSupported = billingClient.q;
                            boolean alternativeBillingEnabled = billingClient.r;
                            int logLevel = i_2.a;
                            Bundle bundle = new Bundle();
                            // Each optional key below is added only when its value is set, so the
                            // bundle carries only the options in use.
                            bundle.putString("playBillingLibraryVersion", billingClient.c);
                            int prorationMode = billingFlowParams.d.b;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                bundle.putString("accountId", billingFlowParams.b);
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                bundle.putString("obfuscatedProfileId", billingFlowParams.c);
                            }
                            if (billingFlowParams.g) {
                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                            }
                            // Each of these checks tests a literal null, and
                            // TextUtils.isEmpty(null) is true, so none of these keys are added.
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                                bundle.putString("oldSkuPurchaseToken", billingFlowParams.d.a);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("originalExternalTransactionId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // Pending purchases are asked for only when both client flags are set.
                            if (subscriptionUpdateSupported && pendingPurchasesSupported) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            if (alternativeBillingEnabled) {
                                bundle.putBoolean("enableAlternativeBilling", true);
                            }
                            // skuDetailsList is empty on this path, so the else branch runs and
                            // builds the lists from ProductDetails.
                            if (!skuDetailsList.isEmpty()) {
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                new ArrayList<>();
                                Iterator tokenIterator = skuDetailsList.iterator();
                                if (tokenIterator.hasNext()) {
                                    ((SkuDetails) tokenIterator.next()).getClass();
                                    throw null;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                    for (int index = 1; index < skuDetailsList.size(); index++) {
                                        SkuDetails additionalSkuDetails = (SkuDetails) skuDetailsList.get(index);
                                        additionalSkuDetails.getClass();
                                        throw null;
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            } else {
                                // Capacity is one less than the product count, because the first
                                // product goes out as productId and productType in the task, not
                                // in these lists.
                                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                for (int index = 0; index < productParamsList.size(); index++) {
                                    BillingFlowParams.ProductDetailsParams params =
                                            (BillingFlowParams.ProductDetailsParams) productParamsList.get(index);
                                    ProductDetails details = params.a;
                                    // Every product adds its offer token, but its details token
                                    // and serialized doc id only when non-empty. Example: one
                                    // product gives a one-item offer-token list, and
                                    // additionalSkus stays empty because index 0 is skipped.
                                    if (!details.f.isEmpty()) {
                                        skuDetailsTokens.add(details.f);
                                    }
                                    offerIdTokens.add(params.b);
                                    String serializedDocId = details.g;
                                    if (!TextUtils.isEmpty(serializedDocId)) {
                                        serializedDocIds.add(serializedDocId);
                                    }
                                    if (index > 0) {
                                        additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).a.c);
                                        additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).a.d);
                                    }
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (!serializedDocIds.isEmpty()) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                if (!additionalSkus.isEmpty()) {
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                            }
                            // The product path always puts this key, so a client without support
                            // for it (the m flag false) gets x_2.m and the launch stops here.
                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                billingClient.i(x_2.m);
                                return;
                            }
                            if (skuDetails != null) {
                                throw null;
                            }
                            ProductDetails purchasedProduct = firstProductParams.a;
                            boolean hasSkuPackageName = false;
                            // hasSkuPackageName records whether "skuPackageName" was sent; it
                            // feeds the API version choice below.
                            if (!TextUtils.isEmpty(purchasedProduct.b.optString("packageName"))) {
                                bundle.putString("skuPackageName", purchasedProduct.b.optString("packageName"));
                                hasSkuPackageName = true;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // A "PROXY_PACKAGE" extra on the launching activity's intent is sent
                            // on with that package's versionName. If the package is not installed,
                            // the text "package not found" is sent instead of failing.
                            Intent intent = activity.getIntent();
                            if (intent == null) {
                                i_2.f("BillingClient", "Activity's intent is null.");
                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", stringExtra);
                                try {
                                    bundle.putString("proxyPackageVersion",
                                            billingClient.f.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            // The version is picked from client flags in order, and the first
                            // match wins. Example: with p set and a product present the result is
                            // 17, even if n and l are also set.
                            int apiVersion = 6;
                            if (billingClient.p && !productParamsList.isEmpty()) {
                                apiVersion = 17;
                            } else if (billingClient.n && hasSkuPackageName) {
                                apiVersion = 15;
                            } else if (billingClient.l) {
                                apiVersion = 9;
                            }
                            // The task is submitted with a 5000 ms limit; the get below waits the
                            // same 5000 ms on the calling thread.
                            future = billingClient.k(new n_2(billingClient, apiVersion, productId, productType, billingFlowParams, bundle), 5000L, null, handler);
                        } else {
                            future = billingClient.k(new o_2(billingClient, productId, productType), 5000L, null, handler);
                        }
                        try {
                            Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            // A non-zero response code is logged and passed to billingClient.i as
                            // a BillingResult with its debug message. Zero leads on to
                            // ProxyBillingActivity with the returned "BUY_INTENT".
                            int responseCode = i_2.a(result, "BillingClient");
                            String debugMessage = i_2.d(result, "BillingClient");
                            if (responseCode != 0) {
                                i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                BillingResult billingResult = new BillingResult();
                                billingResult.a = responseCode;
                                billingResult.b = debugMessage;
                                billingClient.i(billingResult);
                                return;
                            }
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException e) {
                            i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                            billingClient.i(x_2.j);
                            return;
                        } catch (Exception e) {
                            i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                            billingClient.i(x_2.i);
                            return;
                        }
                        BillingResult okResult = x_2.a;
                    }
                }
            }
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex installation
        MultiDex.install(this);
        SplitCompat.install(this);
    }

    /**
     * Shows nothing unless an ad is loaded and none is already showing. It also needs at least
     * ttlSeconds since loadTime. Example: with ttlSeconds 30 and an ad loaded 20 s ago, 20000 <
     * 30000, so the call returns.
     */
    public final void showInterstitialAd() {
        AppOpenManager appOpenManager = this.appOpenManager;
        if (appOpenManager != null) {
            InterstitialAd interstitialAd = appOpenManager.interstitialAd;
            if (interstitialAd != null && !appOpenManager.isShowingAd) {
                long time = new Date().getTime() - appOpenManager.loadTime;
                long ttlSeconds = appOpenManager.ttlSeconds;
                boolean tooSoon = time < ttlSeconds * 1000L;
                if (!tooSoon) {
                    // nextInt(6) + 10 gives 10 to 15 inclusive. Example: counter 23 and interval
                    // 12 give 23 % 12 = 11, so the ad shows only if targetRemainder is 11. The
                    // counter rises on every call that gets this far.
                    int interval = appOpenManager.random.nextInt(6) + 10;
                    // Shows the ad only on some calls, picked by a random interval
                    if (AppOpenManager.showCounter.getAndIncrement() % interval == appOpenManager.targetRemainder) {
                        // The flag is static and is set before show, so calls that arrive while
                        // this ad is up fail the check above.
                        AppOpenManager.isShowingAd = true;
                        appOpenManager.interstitialAd.show(appOpenManager.currentActivity);
                    }
                }
            }
        }
    }

    /**
     * The name the activities call showInterstitialAd by.
     */
    public final void showAppOpenAd() {
        showInterstitialAd();
    }

    /**
     * Does nothing when the manager or its loaded ad is missing. The log prints true when no
     * current activity is recorded. The ad is shown only when app is also set, and the listener is
     * handed to the ad for the reward.
     */
    public final void showRewardedAd(OnUserEarnedRewardListener onUserEarnedRewardListener) {
        RewardedAdManager rewardedAdManager = this.rewardedAdManager;
        if (rewardedAdManager != null) {
            if (rewardedAdManager.rewardedAd != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Showing rewarded ad:");
                sb.append(rewardedAdManager.currentActivity == null);
                Log.e("5klovequotes", sb.toString());
                RewardedAd rewardedAd = rewardedAdManager.rewardedAd;
                if (rewardedAd != null && rewardedAdManager.app != null) {
                    rewardedAd.show(rewardedAdManager.currentActivity, onUserEarnedRewardListener);
                }
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        DatabaseManager.getInstance().init();
        Log.w("5klovequotes", "starting init of db");
        this.appOpenManager = new AppOpenManager(this, getString(R.string.admob_app_open));
        MobileAds.initialize(this, new AdInitListener(this));
        // Marks these device ids as test devices, so ad requests from them are served as test ads.
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(Arrays.asList("AAD82A137B462859E403514D94DA508C", "627FE6115DB1C5544B4DFB7556E7A5CB", "80BCC31AFF8B20124B36EE5CAA784398", "DDBFC0D56870CDE545FAF7895AEB8284")).build());
        // true ^ flag is the negation. A missing "isPaidAppAvailable" pref reads false, so true is
        // passed; a stored true passes false.
        this.rewardedAdManager = new RewardedAdManager(this, getString(R.string.admob_rewarded_mediation), getString(R.string.admob_int_rewarded), true ^ PrefsHelper.getPrefs(this).getBoolean("isPaidAppAvailable", false));
        this.inappManager = new InappManager(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }
}
