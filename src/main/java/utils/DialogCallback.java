package utils;

/**
 * Told when a linked message's dialog was cancelled.
 */
public interface DialogCallback {
    void onDialogCancelled();
}
