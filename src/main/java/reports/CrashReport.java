package reports;

import java.io.File;

/**
 * A crash report waiting on disk: its id and its file.
 */
public final class CrashReport {
    public final String id;
    public final File file;

    public CrashReport(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }
}
