/*
 * Builds a new j11 on every zzb call from values drawn from its stored providers. The context
 * comes from a, d is read through nh0.a(), and the zza instance comes from the static zza.zza().
 * Each call asks the providers again, so whether values are fresh or reused rests with them.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;

public final class l11 implements jn2 {
    public final sn2 a;
    public final sn2 b;
    public final sn2 c;
    public final sn2 d;
    public final sn2 e;
    public final sn2 f;
    public final sn2 g;

    public l11(sn2 a, sn2 b, sn2 c, nh0 d, ej0 e, sn2 f, jn2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public final Object zzb() {
        Context context = (Context) a.zzb();
        ka_2 kaValue = (ka_2) b.zzb();
        kr krValue = (kr) c.zzb();
        zzchu chu = ((nh0) d).a();
        zza instance = zza.zza();
        bn bnValue = (bn) f.zzb();
        ls0 lsValue = (ls0) g.zzb();
        return new j11(context, kaValue, krValue, chu, instance, bnValue, lsValue);
    }
}
