/*
 * Wires a post's WebView to the app: attach installs a WebChromeClient for fullscreen video and
 * file choosing, a PostWebViewClient for navigation and a FileDownloadListener for downloads, all
 * of which read and write this controller's public fields. Fullscreen video is shown in a dialog
 * kept in the static FullscreenHolder, so a later controller can dismiss a dialog an earlier one
 * opened. Callbacks the WebView hands over are kept in fields until they are answered. The
 * navigation client reads webListener, which attach sets before installing any client.
 */
package com.dorrolor.love.romance.sms.wordpress.webengine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.listeners.ActivityListener;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.activity.PostDetailsActivity;

import permissions.PermissionUtil;

import weblistener.WebViewListener;

public final class WebViewController {
    public final WebView webView;
    public final Context context;
    public final Activity activity;
    /**
     * Latest URL given to the download listener; it is written before the permission check, so it
     * may name a file that was never enqueued.
     */
    public String downloadUrl;
    public final FullscreenHolder fullscreenHolder;
    /**
     * Pending file-chooser callback; a new chooser request first answers the old one with null.
     */
    public ValueCallback<Uri[]> fileCallback;
    /**
     * Callback for the custom view now on screen, used by onHideCustomView to tell the WebView
     * fullscreen has ended.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public WebViewListener webListener;

    public WebViewController(WebView view, PostDetailsActivity postActivity) {
        webView = view;
        // context is the application context, used for system services; activity is kept for
        // dialogs, intents and permission prompts.
        context = postActivity.getApplicationContext();
        activity = postActivity;
        // The holder is created on first use only; later controllers reuse it, so one dialog slot
        // serves them all.
        if (FullscreenHolder.instance == null) {
            FullscreenHolder.instance = new FullscreenHolder();
        }
        fullscreenHolder = FullscreenHolder.instance;
    }

    /**
     * True only when an active network exists and reports connected; no active network gives
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() != null) && (connectivityManager.getActiveNetworkInfo().isConnected());
    }

    /**
     * isNetworkAvailable, under the name the post details callback calls.
     */
    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * webListener is set first because PostWebViewClient reads it; the three clients then replace
     * any set before.
     */
    public final void attach(ActivityListener listener) {
        webListener = listener;
        WebChromeClient clientMain = new WebChromeClient() {

            @Override
            public final void onShowCustomView(View view, final WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                customViewCallback = callback;
                FullscreenHolder holder = fullscreenHolder;
                // A dialog still up from an earlier video is dismissed, so only one fullscreen
                // dialog shows at a time.
                if (holder.dialog != null && holder.dialog.isShowing()) {
                    holder.dialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
                View videoLayout = LayoutInflater.from(activity).inflate(R.layout.layout_video_view, null);
                builder.setView(videoLayout);
                builder.setCancelable(true);
                // Back cancels the dialog: the WebView is told, so it leaves fullscreen too.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.onCustomViewHidden();
                    }
                });
                // Dialog and container go into the shared holder so onHideCustomView dismisses
                // this same dialog later.
                holder.videoContainer = (FrameLayout) videoLayout.findViewById(R.id.videoView);
                ProgressBar progressBar = (ProgressBar) videoLayout.findViewById(R.id.progressBar);
                holder.dialog = builder.create();
                holder.dialog.show();
                // The shown dialog's window attributes are copied and set to -1 (MATCH_PARENT)
                // both ways so the video fills the screen.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window window = holder.dialog.getWindow();
                params.copyFrom(window.getAttributes());
                params.width = -1;
                params.height = -1;
                window.setAttributes(params);
                // 1024 is FLAG_FULLSCREEN, which hides the status bar while the dialog is up.
                holder.dialog.getWindow().setFlags(1024, 1024);
                View decorView = window.getDecorView();
                decorView.setBackgroundResource(android.R.color.black);
                decorView.setSystemUiVisibility(4098);
                ViewGroup container = fullscreenHolder.videoContainer;
                // The video view is added only if the inflated layout held a videoView frame.
                if (container != null) {
                    container.addView(view);
                }
            }

            @Override
            public final void onHideCustomView() {
                super.onHideCustomView();
                FullscreenHolder holder = fullscreenHolder;
                // dismiss() does not fire the cancel listener, so the WebView is told through the
                // saved callback instead.
                if (holder.dialog != null && holder.dialog.isShowing()) {
                    holder.dialog.dismiss();
                }
                customViewCallback.onCustomViewHidden();
            }

            @Override
            public final void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }

            @Override
            public final void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                webView.getTitle();
            }

            @Override
            public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // An earlier chooser still waiting is answered with null, which WebView treats as
                // cancelled, before the new callback is kept.
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = filePathCallback;
                // Only a permission check runs here; returning true tells WebView the chooser is
                // handled and the callback is answered later.
                PermissionUtil.checkExternalStoragePermission(activity, PermissionUtil.PERMISSIONS, 113);
                return true;
            }

            // Legacy chooser entry points: they check permission but keep no callback.
            public final void openFileChooser(ValueCallback<Uri> uploadCallback) {
                PermissionUtil.checkExternalStoragePermission(activity, PermissionUtil.PERMISSIONS, 113);
            }

            public final void openFileChooser(ValueCallback<Uri> uploadCallback, String acceptType, String capture) {
                PermissionUtil.checkExternalStoragePermission(activity, PermissionUtil.PERMISSIONS, 113);
            }
        };
        this.webView.setWebChromeClient(clientMain);
        this.webView.setWebViewClient(new PostWebViewClient(this, listener));
        this.webView.setDownloadListener(new FileDownloadListener(this));
    }

    /**
     * When no app handles ACTION_VIEW for the URL, the link is not opened and the page stays.
     */
    public final void openExternal(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
