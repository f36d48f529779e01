package com.dorrolor.love.romance.sms.bundle.messages.fb;

/**
 * A child category of the messages bundle, as the Realtime Database holds it under
 * "childcategories/{category key}": its name and the Storage path of its icon (empty for the parent's).
 */
public class ChildCategory {
    public String cname;
    public String icon;
}
