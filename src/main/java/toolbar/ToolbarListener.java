package toolbar;

/**
 * The host of the editor's background page: the page asks it to pick a photo from the device.
 */
public interface ToolbarListener {
    void openImagePicker();
}
