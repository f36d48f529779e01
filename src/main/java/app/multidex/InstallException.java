/*
 * Unchecked exception whose message may be null, as @CheckForNull marks.
 */
package app.multidex;

import javax.annotation.CheckForNull;

public final class InstallException extends RuntimeException {
    public InstallException(@CheckForNull String msg) {
        super(msg);
    }

}
