package com.dorrolor.love.romance.sms.bundle.messages.fb;

/**
 * A parent category of the messages bundle, as the Realtime Database holds it under "categories":
 * its name and the Storage path of its icon (empty for the bundled default icon).
 */
public class Category {
    public String cname;
    public String icon;
}
