package editing;

/**
 * The host of a text-tool page of the photo editor. The page casts it to EditPhotoActivity.
 */
public interface SpacingEditorHost {
}
