/*
 * Calls the locked-feature DAO's selectFolder with the folder name, then hands selectedFeature.j a
 * Pair of the given feature and the number 1.
 */
package app.data;

import android.util.Pair;

import com.dorrolor.love.romance.sms.datastore.AppDatabase;

public final class SelectFolderTask implements Runnable {
    public final AppRepository repository;
    public final String folder;
    public final LockedFeature feature;

    public SelectFolderTask(final AppRepository repository, final String folder, final LockedFeature feature) {
        this.repository = repository;
        this.folder = folder;
        this.feature = feature;
    }

    @Override
    public void run() {
        AppDatabase db = repository.database;
        LockedFeatureDao dao = db.getLockedFeatureDao();
        dao.selectFolder(folder);
        // The feature is passed on as given; it is not read back from the database after
        // selectFolder.
        repository.selectedFeature.j(new Pair((feature), 1));
    }


}
