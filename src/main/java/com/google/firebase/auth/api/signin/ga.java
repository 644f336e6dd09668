/*
 * Operation named "signInAnonymously" that wraps its string in a request object x and sends it
 * through the client's zzdh() interface. On completion it builds a w from the stored response with
 * h_2.a.
 */
package com.google.firebase.auth.api.signin;

import com.google.android.gms.internal.firebase_auth.Fa;
import com.google.firebase.auth.internal.w;

final class ga extends Xa<com.google.firebase.auth.e_2, com.google.firebase.auth.internal.c_2> {
    private final com.google.android.gms.internal.firebase_auth.P x;

    public ga(String str) {
        super(2);
        this.x = new com.google.android.gms.internal.firebase_auth.P(str);
    }

    @Override
    public final com.google.android.gms.common.api.internal.t<Ja, com.google.firebase.auth.e_2> zzdb() {
        // With s set, no feature is declared and x is left out of the call; otherwise Fa.zzf is
        // required and x is sent.
        return com.google.android.gms.common.api.internal.t.builder().setAutoResolveMissingFeatures(false).setFeatures(
                this.s ? null : new com.google.android.gms.common.d_2[]{Fa.zzf})
                .run((client, completionSource) -> {
                    // A fresh eb per run routes the reply to this run's completion source.
                    this.g = new eb<>(this, completionSource);
                    if (this.s) {
                        client.zzdh().zza(this.b);
                    } else {
                        client.zzdh().zza(this.x, this.b);
                    }
                }).build();
    }

    @Override
    public final void zzdd() {
        w user = h_2.a(this.c, this.l);
        this.e.zza(this.k, user);
        zzc(new com.google.firebase.auth.internal.q(user));
    }

    @Override
    public final String zzda() {
        return "signInAnonymously";
    }
}
