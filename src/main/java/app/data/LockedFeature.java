/*
 * Row holder for the LockedFeatures table; isLocked is stored as 0 or 1.
 */
package app.data;

public final class LockedFeature {

    public int id;

    public boolean isLocked;

    public String productId;

    public String name;

    public int type;
}
