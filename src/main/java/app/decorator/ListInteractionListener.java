package app.decorator;

/**
 * Implemented by the host of the decorator pages: a page hands up the text the user chose, and
 * tells when the favourite style changed.
 */
public interface ListInteractionListener {
    void onTextChosen(String text);

    void onFavoritesChanged();
}
