package com.dorrolor.love.romance.sms.fb;

/**
 * A message as the Realtime Database holds it under production/web/messages: cid its category, l its
 * language (1 English, 2 Hindi), d its text, pid its post id, u 1 when it is locked, ot the time it
 * was added (the sync's cursor).
 */
public class MessagesWebPojo {
    public long cid;
    public long l;
    public String d;
    public long pid;
    public long u;
    public long ot;

    @Override
    public String toString() {
        return "MessagesWebPojo{cid=" + cid + ", pid=" + pid + ", ot=" + ot + "}";
    }
}
