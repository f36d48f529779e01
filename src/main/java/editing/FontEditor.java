package editing;

/**
 * The host of a text-tool page of the photo editor, as the page sees it. The page casts it to
 * EditPhotoActivity to reach the editor's state.
 */
public interface FontEditor {
}
