/*
 * Connects to the Play Billing service, looks up the adfree_id in-app product and turns verified
 * purchases into a stored isPaidAppAvailable flag. The constructor registers for activity and
 * process lifecycle events, creates the c_2 client with this object as its i_2 listener, and
 * starts the service bind. When the setup listener sees a result whose a is 0, it queries inapp
 * purchases and product details. Billing updates reach c, which passes purchase lists to
 * handlePurchases. There, every purchase that is not skipped must pass verifySignature before it
 * is acknowledged or, if already acknowledged, recorded. The flag lives in prefs, and the
 * paidAppAvailable field is a copy refreshed from it.
 */
package com.dorrolor.love.romance.sms.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.Purchase;
import com.dorrolor.love.romance.sms.activity.FBApplication;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import mb.b0;

import app.decorator.NicknameSpinnerListener;

import app.callbacks.a0_2;
import app.callbacks.a_2;
import app.callbacks.b_2;
import app.callbacks.c0_2;
import app.callbacks.c_2;
import app.callbacks.d_2;
import app.callbacks.f_2;
import app.callbacks.g_2;
import app.callbacks.i_2;
import app.callbacks.j_2;
import app.callbacks.k_2;
import app.callbacks.l_2;
import app.callbacks.m_2;
import app.callbacks.w_2;
import app.callbacks.x_2;
import app.callbacks.z_2;

import y7.t_2;

/**
 * Of the lifecycle callbacks, only onActivityStarted does anything, and it only logs the activity
 * name.
 */
public class InappManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver, i_2 {
    public final FBApplication app;
    /**
     * paidAppAvailable mirrors the isPaidAppAvailable preference; it is read at construction and
     * re-read in handlePurchases, while markPaidAppPurchased writes only the preference.
     */
    public boolean paidAppAvailable = false, billingReady = false;
    /**
     * Built with this object as its third argument, the i_2 whose c method below receives billing
     * results with purchase lists.
     */
    public final c_2 billingClient;
    public final SharedPreferences prefs;
    public List<g_2> productDetailsList = new ArrayList<>();


    public InappManager(FBApplication app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        prefs = m1.a_2.a(app);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        paidAppAvailable = prefs.getBoolean("isPaidAppAvailable", false);
        billingClient = new c_2(true, app, this);

        // Called either directly from one of the connection branches below or through the w_2
        // built around it; nothing after the billingReady assignment runs unless the result's a is
        // 0.
        d_2 onBillingSetupFinishedListener = new d_2() {
            @Override
            public void a(f_2 billingResult) {
                Log.e("5klovequotes", "billing setup done : " + billingResult.a);
                if (billingResult.a == 0) {
                    // The billing client is ready.
                    billingReady = true;
                    // The g query with type inapp only logs the size of the returned list; nothing
                    // here passes that list to handlePurchases.
                    k_2.a_2 queryInAppPurchaseParams = new k_2.a_2();
                    queryInAppPurchaseParams.a = "inapp";
                    k_2 queryInAppPurchaseParamsObj = new k_2(queryInAppPurchaseParams);
                    billingClient.g(queryInAppPurchaseParamsObj, (billingResult1, list) -> {
                        if (billingResult1 != null && billingResult1.a == 0) {
                            Log.e("5klovequotes", "got products : " + list.size());
                        }
                    });

                    // Builds the query for the single inapp product adfree_id and enforces two
                    // rules: the list must be non-empty, and it must hold one product type once
                    // play_pass_subs entries are ignored. For example, inapp plus play_pass_subs
                    // passes, while inapp plus subs throws.
                    j_2.a_2 paramsBuilder = new j_2.a_2();
                    j_2.b_2[] products = new j_2.b_2[1];
                    j_2.b_2.a_2 productBuilder = new j_2.b_2.a_2();
                    productBuilder.a = "adfree_id";
                    productBuilder.b = "inapp";
                    products[0] = new j_2.b_2(productBuilder);
                    b0<j_2.b_2> productList = new b0<>(Arrays.asList(products));
                    if (productList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    HashSet<String> productTypes = new HashSet<>();
                    for (j_2.b_2 product : productList) {
                        if (!"play_pass_subs".equals(product.b)) {
                            productTypes.add(product.b);
                        }
                    }
                    if (productTypes.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    paramsBuilder.a = t_2.p(productList);
                    j_2 params = new j_2(paramsBuilder);

                    // NicknameSpinnerListener receives the outcome through b; each failure branch
                    // below hands it an empty list, so it is called even when no query is sent.
                    NicknameSpinnerListener listener = new NicknameSpinnerListener(InappManager.this);
                    if (!billingClient.f()) {
                        f_2 result = x_2.a;
                        listener.b(new ArrayList<>());
                    } else if (!billingClient.p) {
                        y7.i_2.f("BillingClient", "Querying product details is not supported.");
                        f_2 result = x_2.a;
                        listener.b(new ArrayList<>());
                    } else if (billingClient.k(new x2.b0(billingClient, params, listener), 30000L, new c0_2(0, listener), billingClient.h()) == null) {
                        billingClient.j();
                        listener.b(new ArrayList<>());
                    }
                }
            }

        };

        // Connect to the billing service.
        if (billingClient.f()) {
            y7.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            onBillingSetupFinishedListener.a(x_2.h);
        } else if (billingClient.b == 1) {
            y7.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            onBillingSetupFinishedListener.a(x_2.d);
        } else if (billingClient.b == 3) {
            y7.i_2.f("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.");
            onBillingSetupFinishedListener.a(x_2.i);
        } else {
            // Setting b to 1 before binding sends any overlapping attempt into the in-progress
            // branch above; every path that ends without a successful bind resets it to 0.
            billingClient.b = 1;
            a0_2 broadcastManager = billingClient.e;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            z_2 receiver = (z_2) broadcastManager.b;
            Context context = (Context) broadcastManager.a;
            // The receiver's b guard makes registerReceiver run once per receiver, even if setup
            // is started again.
            if (!receiver.b) {
                context.registerReceiver((z_2) receiver.c.b, filter);
                receiver.b = true;
            }
            y7.i_2.e("BillingClient", "Starting in-app billing setup.");
            // The setup listener is handed to the w_2 stored in h, which is also the connection
            // given to bindService, instead of being called here on success.
            billingClient.h = new w_2(billingClient, onBillingSetupFinishedListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> services = billingClient.f.getPackageManager().queryIntentServices(intent, 0);
            // Only the first resolved service is tried, and only when it belongs to
            // com.android.vending and names a class. An empty result, a null serviceInfo or
            // another package all fall through to the unavailable report below.
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName component = new ComponentName(packageName, className);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(component);
                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.c);
                        // Flag 1 is Context.BIND_AUTO_CREATE; a true return ends the constructor
                        // and leaves the setup result to the connection object.
                        if (billingClient.f.bindService(bindIntent, billingClient.h, 1)) {
                            y7.i_2.e("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        y7.i_2.f("BillingClient", "Connection to Billing service is blocked.");
                    } else {
                        y7.i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                    }
                }
            }
            billingClient.b = 0;
            y7.i_2.e("BillingClient", "Billing service unavailable on device.");
            onBillingSetupFinishedListener.a(x_2.c);
        }
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        String activityName = activity.getLocalClassName();
        Log.e("5klovequotes", "onActivityStarted called:: " + activityName);
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    /**
     * Verifies an RSA signature with SHA1withRSA over signedData's bytes in the platform default
     * charset, using the Base64 X.509 public key embedded below. Empty signedData or signature, an
     * undecodable signature, an unusable key or a failed check all give false. A malformed key
     * spec escapes as IOException, and a missing algorithm as RuntimeException.
     */
    public static boolean verifySignature(String signedData, String signature)
            throws IOException {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzabAYtVhurq+1BZ8CkFVq53WOJ3VlSSTelZRazgIyDfIl+qojwXwDHjZzIzXpPKHZsguenmT0JzS02D+TqE4qOxz/N5E2QZHrumG3YCW1Bt7u7wyVNAkkYXw62qldP0AvoG7DWx3NfePNz52HCEq4lKc6LWuO1YeGVCpdH7y/FB5e+O2oZe756DuN7Jady3UerbuwJzoX75MkvCHxoZ4uJ7rn+xFH0xLmLZ94fQCJde8espiFSqedMG1c1sgl1+VGBlBWQu6zQVD70hNUvEcCfYDOfN0YdZG4kYJsjh5sQjMEYJcGYm4+T9kurJ3SRa4+05UCZZRzBHGwlk9500DVwIDAQAB") || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key;
        try {
            byte[] decodedKey = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzabAYtVhurq+1BZ8CkFVq53WOJ3VlSSTelZRazgIyDfIl+qojwXwDHjZzIzXpPKHZsguenmT0JzS02D+TqE4qOxz/N5E2QZHrumG3YCW1Bt7u7wyVNAkkYXw62qldP0AvoG7DWx3NfePNz52HCEq4lKc6LWuO1YeGVCpdH7y/FB5e+O2oZe756DuN7Jady3UerbuwJzoX75MkvCHxoZ4uJ7rn+xFH0xLmLZ94fQCJde8espiFSqedMG1c1sgl1+VGBlBWQu6zQVD70hNUvEcCfYDOfN0YdZG4kYJsjh5sQjMEYJcGYm4+T9kurJ3SRa4+05UCZZRzBHGwlk9500DVwIDAQAB", Base64.DEFAULT);
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // "RSA" is guaranteed to be available.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;
            throw new IOException(msg);
        }

        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return false;
        }
        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes());
            if (!sig.verify(signatureBytes)) {
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            return false;
        } catch (SignatureException e) {
            return false;
        }
    }

    /**
     * Used to acknowledge purchases: a result whose a is 0 marks the app paid and shows a toast.
     * Every other result is ignored, so the flag stays as it was.
     */
    public final b_2 purchaseListener = new b_2() {
        @Override
        public void a(f_2 a) {
            if (a.a == 0) {
                markPaidAppPurchased();
                Toast.makeText(app, "Item Purchased", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Applies each purchase in turn. A purchase whose c holds purchaseState 4 is skipped. One that
     * passes verifySignature is acknowledged through purchaseListener when c's acknowledged is
     * false; when it is already acknowledged, it marks the flag directly unless prefs already has
     * it. A purchase with no purchaseState key reads as 1 and so takes the verification path.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // For a state-4 purchase whose first a() entry is adfree_id, the pending toast is
            // shown; in every case the loop then moves on without verifying it.
            if (!(purchase.c.optInt("purchaseState", 1) != 4)) {
                if ("adfree_id".equals(purchase.a().get(0))) {
                    if (!(purchase.c.optInt("purchaseState", 1) != 4)) {
                        Toast.makeText(app, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
                        continue;
                    }
                }
                if ("adfree_id".equals(purchase.a().get(0))) {
                    int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                    if (purchaseState == 0) {
                        markPaidAppPurchased();
                        Toast.makeText(app, "Purchase Status Unknown", Toast.LENGTH_SHORT).show();

                    }
                }
                continue;
            }

            // An IOException from a malformed key leaves valid false, so the purchase is handled
            // as invalid.
            boolean valid = false;
            try {
                valid = verifySignature(purchase.a, purchase.b);
            } catch (IOException ignored) {

            }
            // This is return, not continue: once one purchase fails verification, the rest of the
            // list is left unprocessed.
            if (!valid) {
                Toast.makeText(app, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                return;
            }

            // A missing acknowledged key defaults to true, so such a purchase takes the
            // already-acknowledged branch.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                // The token comes from token, else from purchaseToken. optString gives an empty
                // string when both keys are absent, and the isEmpty check below routes that empty
                // token to the listener with x_2.f.
                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                a_2 acknowledgePurchaseParams = new a_2();
                acknowledgePurchaseParams.a = purchaseToken;
                c_2 client = billingClient;
                b_2 listener = purchaseListener;

                // Each branch ends in purchaseListener: f() false gives x_2.i, an empty token
                // gives x_2.f, a false l gives x_2.b, and a null from k gives the result of j().
                if (!client.f()) {
                    listener.a(x_2.i);
                } else {

                    if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                        y7.i_2.f("BillingClient", "Please provide a valid purchase token.");
                        listener.a(x_2.f);
                    } else if (!client.l) {
                        listener.a(x_2.b);
                    } else if (client.k(new l_2(client, acknowledgePurchaseParams, listener), 30000L, new m_2(listener), client.h()) == null) {
                        f_2 i = client.j();
                        listener.a(i);
                    }
                }
            } else {
                // Re-reading the preference here picks up what markPaidAppPurchased wrote earlier,
                // so the toast appears only the first time the flag is recorded.
                paidAppAvailable = prefs.getBoolean("isPaidAppAvailable", false);
                if (!paidAppAvailable) {
                    markPaidAppPurchased();
                    Toast.makeText(app, "Pro Version Purchased", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * A result whose a is 0 with a non-null list is handled directly. A result whose a is 7 starts
     * a fresh inapp query, and the returned list goes to handlePurchases. Any other result, or an
     * a of 0 with a null list, is dropped.
     */
    @Override
    public final void c(@NonNull f_2 billingResult,
                        @Nullable List<Purchase> purchases) {
        if (billingResult.a == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (billingResult.a == 7) {
            // The item is already owned: query the existing purchases again.
            k_2.a_2 queryInAppPurchaseParams = new k_2.a_2();
            queryInAppPurchaseParams.a = "inapp";
            k_2 queryInAppPurchaseParamsObj = new k_2(queryInAppPurchaseParams);
            billingClient.g(queryInAppPurchaseParamsObj, (billingResult1, lst) -> {
                handlePurchases(lst);
            });

        }

    }

    /**
     * apply writes asynchronously; the paidAppAvailable field is not updated here, only on its
     * next read from prefs.
     */
    public final void markPaidAppPurchased() {
        prefs.edit().putBoolean("isPaidAppAvailable", true).apply();
    }


}
