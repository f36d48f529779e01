/*
 * Declares insert, lookup by productId, and clearing isLocked for every row of a product.
 */
package app.data;

import java.util.ArrayList;

public interface LockedFeatureDao {

    long insert(LockedFeature feature);

    ArrayList<LockedFeature> findByProductId(String productId);

    void unlockByProduct(String productId);
}
