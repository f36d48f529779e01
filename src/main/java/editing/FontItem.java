package editing;

/**
 * One font of the editor's font wheel: its file under the module's font/ assets, the preview
 * drawable, the on-demand module that holds it, whether it needs the premium purchase, and whether
 * its module is being downloaded.
 */
public final class FontItem {
    public final String fileName;
    public final int previewRes;
    public final String bundleName;
    public final boolean premium;
    public boolean loading;

    public FontItem(String fileName, int previewRes, String bundleName, boolean premium) {
        this.fileName = fileName;
        this.previewRes = previewRes;
        this.bundleName = bundleName;
        this.premium = premium;
    }
}
