package com.dorrolor.love.romance.sms.photoeditor;

/**
 * The photo editor's save callbacks.
 */
public final class Editor {
    private Editor() {
    }

    /** Told where the image was saved, or why it could not be. Both do nothing unless overridden. */
    public interface Listener {
        default void onSuccess(String imagePath) {
        }

        default void onFailure(Exception exception) {
        }
    }
}
