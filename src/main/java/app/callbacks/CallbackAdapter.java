/*
 * kind and the two stored objects, owner and payload, decide how each method casts and uses its
 * data. removeListener drops a handle from a registry, zza turns a string into a Status for the
 * payload, and the two session getters read a SessionState from payload or owner.
 */
package app.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.aq2;
import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.kf0;
import com.google.android.gms.internal.ads.m42;
import com.google.android.gms.internal.ads.tw0;
import com.google.android.gms.internal.ads.zp2;
import com.google.android.gms.internal.firebase_auth_api.g_2;
import com.google.android.gms.internal.firebase_auth_api.lh;
import com.google.android.gms.internal.firebase_auth_api.o2_2;
import com.google.android.gms.internal.firebase_auth_api.zzzy;

import auth.AuthTokenHelper;
import events.Event;
import events.EventListener2;
import events.ListenerHandle;
import app.playservice.bridge.Registry;
import session.Session;
import session.SessionConfig;
import state.SessionState;
import status.StatusMapper;

/**
 * Implements several callback interfaces in one class; {@code kind} selects what {@link #a} does.
 */
public final class CallbackAdapter implements m42, tw0, lh, EventListener2 {
    /**
     * Only 1 is tested in a; every other value takes the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Stores its first object as owner and its second as payload; the (Object, Object, int)
     * constructor does the reverse.
     */
    public CallbackAdapter(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.payload = obj2;
        this.owner = obj;
    }

    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        Object obj2 = this.owner;
        Object obj3 = this.payload;
        switch (kind) {
            case 1:
                ((kf0) obj).m0((String) obj3, (ax) obj2);
                return;
            default:
                g_2 response = (g_2) obj;
                // A token object is built from the response's fields with "Bearer" as its type. It
                // is handed to AuthTokenHelper.processToken together with owner, payload and this
                // adapter.
                zzzy token = new zzzy(response.t, response.s, Long.valueOf(response.u), "Bearer");
                AuthTokenHelper.processToken(
                        (AuthTokenHelper) obj2,
                        (o2_2) obj3,
                        this,
                        token,
                        Boolean.TRUE,
                        null);
                break;
        }
    }

    @Override
    public final void f(Throwable th) {
    }

    @Override
    public final void removeListener(Event event) {
        Registry registry = (Registry) this.payload;
        ListenerHandle listenerHandle = (ListenerHandle) this.owner;
        // The removal holds the registry's lock, so it cannot interleave with other code that
        // holds the same lock.
        synchronized (registry.lock) {
            registry.handles.remove(listenerHandle);
        }
    }

    @Override
    public final void zza(String str) {
        Status status = StatusMapper.toStatus(str);
        ((o2_2) this.payload).d(status);
    }

    @Override
    public final void zza_2(Object obj) {
        aq2 value = (aq2) obj;
    }

    public CallbackAdapter(zp2 zp2Value, String str) {
        this.kind = 2;
        this.payload = zp2Value;
        this.owner = str;
    }

    public CallbackAdapter(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.owner = obj2;
    }

    public CallbackAdapter(String str, ax axValue) {
        this.kind = 1;
        this.payload = str;
        this.owner = axValue;
    }

    public final SessionConfig getSession() {
        // Returns the session's config only when the state's enabled flag is set, otherwise null.
        if (((SessionState) this.payload).enabled) {
            return ((SessionState) this.payload).session.config;
        }
        return null;
    }

    public final SessionConfig getOwnerSession() {
        if (((SessionState) this.owner).enabled) {
            return ((SessionState) this.owner).session.config;
        }
        return null;
    }

    public final CallbackAdapter withOptions(Session session, boolean option2, boolean option3) {
        // The new adapter has kind 6, a fresh SessionState as payload and this owner as owner.
        // getSession therefore reads the new state and getOwnerSession the old one.
        return new CallbackAdapter(new SessionState(session, option2, option3), (SessionState) this.owner, 6);
    }
}
