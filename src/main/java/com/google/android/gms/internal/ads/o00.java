/*
 * Sends a call to a target under a fresh random id. The reply callback, built from v, s and u, is
 * stored under that id in the shared map at zw.j, and the id with the converted arguments goes to
 * target.D as JSON. On any failure u gets the exception, it is logged, and s.d() always runs.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;

import org.json.JSONObject;

public final class o00 implements nb0 {
    public final q00 v;
    public final zz s;
    public final Object t;
    public final kb0 u;

    public o00(q00 v, zz s, Object t, kb0 u) {
        this.v = v;
        this.s = s;
        this.t = t;
        this.u = u;
    }

    @Override
    public final void zza_2(Object obj) {
        rz target = (f00) obj;
        q00 v = this.v;
        zz s = this.s;
        Object t = this.t;
        kb0 u = this.u;
        try {
            zzt.zzp();
            String id = UUID.randomUUID().toString();
            nx registry = zw.j;
            p00 callback = new p00(v, s, u);
            // The map is written under registry.s as its lock, and before target.D runs, so the
            // callback is already in place when a reply comes back.
            synchronized (registry.s) {
                registry.t.put(id, callback);
            }
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("args", v.b.a(t));
            target.D(json, v.d);
        } catch (Exception exception) {
            try {
                u.d(exception);
                va0.zzh("Unable to invokeJavascript", exception);
            } finally {
                s.d();
            }
        }
    }

}
