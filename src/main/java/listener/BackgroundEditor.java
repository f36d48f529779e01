package listener;

/**
 * The host of the text-highlight page of the photo editor (also seen as an editing.BackgroundEditor).
 */
public interface BackgroundEditor extends editing.BackgroundEditor {
}
