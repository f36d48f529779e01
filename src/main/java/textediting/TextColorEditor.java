package textediting;

/**
 * The editor activity as the host of a text-tool page.
 */
public interface TextColorEditor extends editing.TextColorEditor {
}
