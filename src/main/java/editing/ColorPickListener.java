package editing;

/**
 * Receives a colour chosen for the text's background frame.
 */
public interface ColorPickListener {
    void onBackgroundColorSelected(int color);
}
