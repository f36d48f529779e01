/*
 * Opens a market details page or a publisher search, or launches an installed companion app, by
 * building VIEW intents from package names resolved through ComponentStrings. launchAppOrOpenStore
 * tries the launch intent first and falls back to openMarketPage. Both of these methods also store
 * the passed context in the shared static appContext.
 */
package app.market;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class MarketLauncher {
    public static Context appContext;

    /**
     * 打开市场应用软件页面
     */
    public static void openMarketPage(Context context, int appIdRefId) {
        appContext = context;
        // The id goes through getComponentString and then getString; for example, id 3 resolves
        // component_scheduler_pickup, and that resource's text becomes the details id.
        Uri uri = Uri.parse("market://details?id=" + appContext.getString(ComponentStrings.getComponentString(appIdRefId)));
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * 打开市场应用软件页面
     */
    public static void openAppPage(Context context) {
        // Id 14 fixes this page to the component_scheduler_love_message package.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "market://details?id=" + context.getString(ComponentStrings.getComponentString(14)))));
    }

    /**
     * 打开市场的出版商页面
     */
    public static void openPublisherPage(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExamplePublisher")));
    }

    /**
     * The publisher page, under the name the category list's share menu calls.
     */
    public static void openMoreApps(Context context) {
        openPublisherPage(context);
    }

    /**
     * 启动指定应用程序，如果指定应用程序没有安装，则转到市场应用程序页面
     */
    public static void launchAppOrOpenStore(Context context, int appIdRefId) {
        appContext = context;
        PackageManager pm = context.getPackageManager();
        try {
            Intent intent2Launch = pm.getLaunchIntentForPackage(appContext.getString(ComponentStrings.getComponentString(appIdRefId)));
            if (null != intent2Launch) {  // app is installed
                intent2Launch.addCategory(Intent.CATEGORY_LAUNCHER);
                appContext.startActivity(intent2Launch);
            } else {
                // getLaunchIntentForPackage reports a missing package by returning null, so this
                // throw sends that case to the same market fallback. It is also the only statement
                // here that raises this checked exception, which is what lets the catch compile.
                throw new PackageManager.NameNotFoundException();
            }
        } catch (PackageManager.NameNotFoundException name404) {  // app is not installed
            MarketLauncher.openMarketPage(context, appIdRefId);
        }
    }
}
