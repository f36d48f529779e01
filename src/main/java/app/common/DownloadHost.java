package app.common;

/**
 * The host that downloads an on-demand bundle (a regional pack or a feature module). The list
 * fragment calls it startDownload, the tile click listener onDownload.
 */
public interface DownloadHost {
    void onDownload(int position, String categoryName);

    default void startDownload(int position, String categoryName) {
        onDownload(position, categoryName);
    }
}
