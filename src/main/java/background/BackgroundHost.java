package background;

import editing.BackgroundItem;

/**
 * The host of the editor's background page: a picked background image, or a request to pick a
 * photo from the device.
 */
public interface BackgroundHost {
    void onBackgroundSelected(BackgroundItem backgroundItem);

    void openImagePicker();
}
