package textediting;

/**
 * The editor activity as the host of a text-tool page.
 */
public interface TextFormatEditor extends editing.TextFormatEditor {
}
