package com.dorrolor.love.romance.sms.fb;

/**
 * A category as the Realtime Database holds it under production/web/categories: cn its name, d its
 * description, sort its place in the list, icon its icon, cid its id, ot the time it was added (the
 * sync's cursor).
 */
public class CategoriesWebPojo {
    public String cn;
    public String d;
    public long sort;
    public int icon;
    public long cid;
    public long ot;
}
