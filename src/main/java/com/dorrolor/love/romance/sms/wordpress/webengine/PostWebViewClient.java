/*
 * Routes link taps in the post WebView. With a network, ordinary links load in place, office and
 * PDF links load through an online document viewer, and phone, message, mail, map and
 * '?target=blank' links go to another app. Without a network the activity is told instead. Page
 * start looks up the loading and no-data views, and page finish hides both.
 */
package com.dorrolor.love.romance.sms.wordpress.webengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.listeners.ActivityListener;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.PostDetailsActivity;

import weblistener.WebViewListener;

public final class PostWebViewClient extends WebViewClient {
    public final WebViewController controller;
    public final WebViewListener listener;

    public PostWebViewClient(WebViewController webViewController, ActivityListener activityListener) {
        this.controller = webViewController;
        listener = activityListener;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context = controller.context;
        if (WebViewController.isNetworkAvailable(context)) {
            // Any of these schemes, or 'geo:' anywhere in the URL, falls to the last branch and
            // opens outside the app.
            if ((!url.startsWith("tel:")) && (!url.startsWith("sms:")) && (!url.startsWith("smsto:")) && (!url.startsWith("mms:")) && (!url.startsWith("mmsto:")) && (!url.startsWith("mailto:")) && (!url.contains("geo:"))) {
                // Every copy of the marker is removed before handing off, e.g. 'page?target=blank'
                // opens as 'page'.
                if (url.contains("?target=blank")) {
                    url = url.replace("?target=blank", "");
                    controller.openExternal(url);
                } else if ((!url.endsWith(".doc")) && (!url.endsWith(".docx")) && (!url.endsWith(".xls")) && (!url.endsWith(".xlsx")) && (!url.endsWith(".pptx")) && (!url.endsWith(".pdf"))) {
                    controller.webView.loadUrl(url);
                } else {
                    // The target URL is encoded, so its own parameters stay part of it.
                    controller.webView.loadUrl("https://docs.google.com/viewerng/viewer?url=" + Uri.encode(url));
                    // Nothing turns zoom controls off again, so they stay on for later pages too.
                    controller.webView.getSettings().setBuiltInZoomControls(true);
                }
            } else {
                controller.openExternal(url);
            }
        } else {
            ((ActivityListener) controller.webListener).activity.onNetworkUnavailable();
        }
        // Returning true in every case stops the WebView from loading the URL itself; each branch
        // does its own loading.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        PostDetailsActivity activity = ((ActivityListener) listener).activity;
        LinearLayout progressLayout = activity.progressLayout;
        if (progressLayout != null) {
            // 8 is View.GONE, so the spinner takes no space once the page is done.
            progressLayout.setVisibility(8);
        }
        LinearLayout contentLayout = activity.contentLayout;
        if (contentLayout != null) {
            contentLayout.setVisibility(8);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        PostDetailsActivity activity = ((ActivityListener) listener).activity;
        activity.progressLayout = (LinearLayout) activity.findViewById(R.id.loadingView);
        activity.contentLayout = (LinearLayout) activity.findViewById(R.id.noDataView);
    }
}
