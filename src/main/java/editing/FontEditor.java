package editing;

/**
 * The editor activity as the font page's host. Font packs arrive as on-demand modules; an update of
 * a module download reaches the host as a downloads.DownloadEvent.
 */
public interface FontEditor {
    void onDownloadUpdate(Object data);
}
