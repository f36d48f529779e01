/*
 * Turns WebView download requests into DownloadManager jobs once storage permission is granted,
 * and records the latest requested URL on the shared WebViewController.
 */
package com.dorrolor.love.romance.sms.wordpress.webengine;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import permissions.PermissionUtil;

public final class FileDownloadListener implements DownloadListener {
    public final WebViewController webEngine;

    public FileDownloadListener(WebViewController controller) {
        this.webEngine = controller;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The URL is stored before the permission check, so the controller keeps it even when the
        // check fails and nothing is enqueued.
        this.webEngine.downloadUrl = url;
        // A download starts only when this check returns true; otherwise the event ends here with
        // no retry.
        if (PermissionUtil.checkExternalStoragePermission(this.webEngine.activity, PermissionUtil.PERMISSIONS, 112)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.webEngine.downloadUrl));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            // Each download is saved in public Downloads under the name that its URL, disposition
            // and type give, extension included.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
            ((DownloadManager) this.webEngine.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        }
    }
}
