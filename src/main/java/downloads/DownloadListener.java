package downloads;

/**
 * Listens to the state of an on-demand module (font pack) download; a split-install state
 * listener (ea.f_2), registered through ImageCache.
 */
public interface DownloadListener extends ea.f_2 {
}
