// Stand-in for the Play Store behind Play In-App Updates (no Play Store here): the app-update
// library's own FakeAppUpdateManager, told by this stand-in's data file play-store.json
// ("availableVersionCode") which version the store holds. When that version is newer than the
// installed app's, the store offers it as an update. Once the user accepts the update in the store's
// dialog (userAcceptsUpdate), the store downloads it at once; completeUpdate shows the store's
// install screen, which installs it and restarts the app (isInstallSplashScreenVisible).
package playstore;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class PlayStoreUpdateManager extends FakeAppUpdateManager {

    public PlayStoreUpdateManager(Context context) {
        super(context);
        int available = availableVersionCode();
        if (available > installedVersionCode(context)) {
            setUpdateAvailable(available);
        }
    }

    private static int availableVersionCode() {
        try (InputStream in = PlayStoreUpdateManager.class.getResourceAsStream("play-store.json")) {
            if (in == null) {
                return 0;
            }
            JsonObject data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            return data.get("availableVersionCode").getAsInt();
        } catch (IOException e) {
            throw new IllegalStateException("play-store.json unreadable", e);
        }
    }

    @SuppressWarnings("deprecation")
    private static int installedVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void userAcceptsUpdate() {
        super.userAcceptsUpdate();
        downloadStarts();
        downloadCompletes();
    }
}
