/*
 * A Runnable whose run does nothing; BundleDownloadListener posts one to a Handler.
 */
package app.listeners;

public final class EmptyRunnable implements Runnable {
	@Override
	public final void run() {
		// intentionally empty
	}
}
