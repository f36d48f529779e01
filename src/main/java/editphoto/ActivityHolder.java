package editphoto;

import com.dorrolor.love.romance.sms.bundle.textphoto.EditPhotoActivity;

/**
 * Declares no methods, so every Editor.Listener method keeps its default behaviour.
 */
public final class ActivityHolder implements com.dorrolor.love.romance.sms.photoeditor.Editor.Listener {

    public final EditPhotoActivity activity;
    public ActivityHolder(EditPhotoActivity activity) {
        this.activity = activity;
    }
}
