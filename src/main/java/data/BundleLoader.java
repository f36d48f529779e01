package data;

import android.content.res.AssetManager;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.data.AppRepository;
import app.data.Category;
import app.data.CategoryItem;
import app.review.PrefsHelper;
import viewmodel.BundleViewModel;

/**
 * The regional pack loader (the app's own Runnable, under the obfuscated name the packs call). The
 * packs run it off the main thread with kind 3, which loads the pack named bundleName from its
 * asset "&lt;bundleName&gt;.json": it inserts the pack's category (its _id, and ExtraCatId as the
 * sort menu's language items read it: 3 Marathi, 4 Gujarati, 5 Bengali) and its messages, sets the
 * preference named after the pack, and posts the result to the view model's bundleStatus.
 */
public final class BundleLoader implements Runnable {
    public final BundleViewModel viewModel;
    public final AssetManager assets;
    public final String bundleName;
    public final int kind;

    public BundleLoader(BundleViewModel viewModel, AssetManager assets, String bundleName, int kind) {
        this.viewModel = viewModel;
        this.assets = assets;
        this.bundleName = bundleName;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                viewModel.bundleStatus.postValue(loadPack());
                break;
        }
    }

    /** True once the pack is in the database (also when an earlier run put it there). */
    private boolean loadPack() {
        if (PrefsHelper.getBoolean2(viewModel.getApplication(), bundleName, false)) {
            return true;
        }
        JSONObject pack;
        try (InputStream in = assets.open(bundleName + ".json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, length);
            }
            pack = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.e("5klovequotes", "Bundle not loaded:" + bundleName, e);
            return false;
        }
        Category category = new Category();
        // The pack gives its category's _id: the next free one may be a tile's (1006, Status Saver).
        category.id = pack.optInt("id");
        category.category = pack.optString("category");
        category.description = pack.optString("description");
        category.extraCatId = pack.optInt("extraCatId");
        ArrayList<CategoryItem> messages = new ArrayList<>();
        JSONArray texts = pack.optJSONArray("messages");
        for (int i = 0; texts != null && i < texts.length(); i++) {
            CategoryItem message = new CategoryItem();
            message.text = texts.optString(i);
            // A pack category's message list asks for Language = its ExtraCatId.
            message.language = (int) category.extraCatId;
            messages.add(message);
        }
        AppRepository repository = viewModel.repository;
        repository.database.runInTransaction(() -> {
            int categoryId = (int) repository.database.getCategoryDao().insert(category);
            for (CategoryItem message : messages) {
                message.category = categoryId;
            }
            repository.database.getEntryDao().insertAll(messages);
        });
        PrefsHelper.putBoolean2(viewModel.getApplication(), bundleName, true);
        return true;
    }
}
