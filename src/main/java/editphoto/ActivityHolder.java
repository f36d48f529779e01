package editphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorrolor.love.romance.sms.R;
import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

import java.io.File;

import app.review.MediaSaver;

/**
 * The save's result listener: it closes the "Preparing..." dialog and, once the image is written,
 * saves it to the gallery.
 */
public final class ActivityHolder implements com.dorrolor.love.romance.sms.photoeditor.Editor.Listener {

    public final EditPhotoActivity activity;
    public ActivityHolder(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imagePath) {
        activity.progressDialog.dismiss();
        Bitmap image = BitmapFactory.decodeFile(imagePath);
        MediaSaver.saveImage(activity.getContentResolver(), image, new File(imagePath).getName(), activity.getString(R.string.app_name));
    }

    @Override
    public void onFailure(Exception exception) {
        activity.progressDialog.dismiss();
    }
}
