// Stand-in for com.android.billingclient.api.BillingClientImpl (Google Play Billing Library, not
// served here), under the field and method names FBApplication.launchPurchaseFlow and InappManager
// call (app.callbacks.c_2 is the same client under InappManager's name). The store is in this
// process, so the client is connected from the start. It offers every in-app product it is asked
// about, with no price, and always answers unpaid: a buy request gets a non-zero response code, no
// purchase and no BUY_INTENT; it owns no purchase. Only a test may give it a purchase, through
// setPurchasesForTest; a buy request for a product so owned is answered ITEM_ALREADY_OWNED.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.callbacks.a0_2;
import app.callbacks.i_2;
import app.callbacks.k_2;
import app.callbacks.w_2;
import app.callbacks.x_2;

public class BillingClientImpl {
    // In-app purchases that the stand-in store holds for this device. Empty unless a test fills it.
    private static final List<Purchase> testPurchases = new ArrayList<>();

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int b;
    /** The library version sent with requests. */
    public final String c = "5.2.1";
    /** The main-thread handler answers are posted on. */
    public final Handler d = new Handler(Looper.getMainLooper());
    /** The broadcast manager for purchases that the store reports on its own. */
    public final a0_2 e;
    public final Context f;
    /** The connection to the store's service (never bound: the store is in this process). */
    public w_2 h;
    /**
     * What the store supports: i subscriptions, k extra buy-intent params, l acknowledge and
     * subscription update, m offer tokens, n sku package names, o multi-item purchases, p product
     * details; q pending purchases enabled by the app, r alternative billing (not offered).
     */
    public boolean i, k, l, m, n, o, p, q, r;

    private final i_2 purchasesUpdatedListener;
    private ExecutorService executor;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, i_2 purchasesUpdatedListener) {
        this.f = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.e = new a0_2(this.f, purchasesUpdatedListener);
        this.q = enablePendingPurchases;
        this.i = this.k = this.l = this.m = this.n = this.o = this.p = true;
        this.b = 2;
    }

    /**
     * For tests only; the app never calls it. Sets the in-app purchases the store holds (an empty
     * list or null removes them all). They are answered by the purchases query, make a buy request
     * for one of their products answer ITEM_ALREADY_OWNED, and can be acknowledged.
     */
    @VisibleForTesting
    public static void setPurchasesForTest(List<Purchase> purchases) {
        synchronized (testPurchases) {
            testPurchases.clear();
            if (purchases != null) {
                testPurchases.addAll(purchases);
            }
        }
    }

    private static List<Purchase> ownedPurchases() {
        synchronized (testPurchases) {
            return new ArrayList<>(testPurchases);
        }
    }

    /** isReady. */
    public boolean f() {
        return b == 2;
    }

    /** Hands the result of a purchase flow that ended before any purchase screen to the app. */
    public void i(BillingResult result) {
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.c(result, null);
        }
    }

    /**
     * Runs a store request off the main thread. When it is not done within (about) the timeout,
     * it is cancelled and onTimeout runs on the handler. Returns null when the request can't run.
     */
    public <T> Future<T> k(Callable<T> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            synchronized (this) {
                if (executor == null) {
                    executor = Executors.newFixedThreadPool(2, runnable -> {
                        Thread thread = new Thread(runnable, "BillingClientImpl");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
            }
            Future<T> future = executor.submit(callable);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        y7.i_2.f("BillingClient", "Async task is taking too long, cancel it!");
                        onTimeout.run();
                    }
                }, (long) (timeoutMillis * 0.95d));
            }
            return future;
        } catch (Exception e) {
            y7.i_2.g("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** queryPurchasesAsync: the purchases of the asked type that the store holds. */
    public void g(k_2 params, PurchasesResponseListener listener) {
        BillingResult result = f() ? x_2.a : x_2.i;
        List<Purchase> purchases = new ArrayList<>();
        if (f() && "inapp".equals(params.a)) {
            purchases.addAll(ownedPurchases());
        }
        h().post(() -> listener.a(result, purchases));
    }

    /** The handler for answers: the calling thread's looper, else the main thread. */
    public Handler h() {
        return Looper.myLooper() == null ? d : new Handler(Looper.myLooper());
    }

    /** The result for a request that could not be started. */
    public BillingResult j() {
        return b == 0 || b == 3 ? x_2.i : x_2.c;
    }

    /**
     * The store's answer to a buy request: never a BUY_INTENT. ITEM_ALREADY_OWNED when the store
     * holds a purchase of the product, otherwise BILLING_UNAVAILABLE, as the store takes no payment.
     */
    public Bundle buyIntentAnswer(String productId) {
        Bundle answer = new Bundle();
        for (Purchase purchase : ownedPurchases()) {
            if (purchase.a().contains(productId)) {
                answer.putInt("RESPONSE_CODE", 7);
                answer.putString("DEBUG_MESSAGE", "Item is already owned.");
                return answer;
            }
        }
        answer.putInt("RESPONSE_CODE", 3);
        answer.putString("DEBUG_MESSAGE", "The stand-in store takes no payment.");
        return answer;
    }

    /** Acknowledges the held purchase with this token. */
    public BillingResult acknowledge(String token) {
        synchronized (testPurchases) {
            for (int index = 0; index < testPurchases.size(); index++) {
                Purchase purchase = testPurchases.get(index);
                if (token.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                    try {
                        JSONObject json = new JSONObject(purchase.a).put("acknowledged", true);
                        testPurchases.set(index, new Purchase(json.toString(), purchase.b));
                    } catch (JSONException e) {
                        return BillingResult.of(6, e.getMessage());
                    }
                    return x_2.a;
                }
            }
        }
        return BillingResult.of(8, "No purchase has this token.");
    }
}
