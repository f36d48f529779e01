package editing;

/**
 * One background image of the editor's background page: a drawable resource.
 */
public final class BackgroundItem {
    public final int resourceId;

    public BackgroundItem(int resourceId) {
        this.resourceId = resourceId;
    }
}
