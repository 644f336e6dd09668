/*
 * Operation named "signInWithCredential": the credential and string are converted by m_2.zza into
 * a request that is wrapped in x and sent through the client's zzdh() interface. On completion, as
 * in ga, the stored response becomes a w via h_2.a.
 */
package com.google.firebase.auth.api.signin;

import com.google.android.gms.internal.firebase_auth.Fa;
import com.google.firebase.auth.internal.m_2;
import com.google.firebase.auth.internal.w;

final class ia extends Xa<com.google.firebase.auth.e_2, com.google.firebase.auth.internal.c_2> {
    private final com.google.android.gms.internal.firebase_auth.S x;

    public ia(com.google.firebase.auth.d_2 credential,
              String str) {
        super(2);
        // A null credential fails here in the constructor, before any task or API call exists.
        com.google.android.gms.common.internal.v.checkNotNull(credential, "credential cannot be null");
        com.google.android.gms.internal.firebase_auth.Ca request = m_2.zza(credential, str);
        this.x = new com.google.android.gms.internal.firebase_auth.S(request);
    }

    @Override
    public final com.google.android.gms.common.api.internal.t<Ja, com.google.firebase.auth.e_2> zzdb() {
        return com.google.android.gms.common.api.internal.t.builder().setAutoResolveMissingFeatures(false).setFeatures(
                this.s ? null : new com.google.android.gms.common.d_2[]{Fa.zzf})
                .run((client, completionSource) -> {
                    this.g = new eb<>(this, completionSource);
                    // With s set, only x.zzco() is sent and no feature is declared; otherwise the
                    // whole x goes out and Fa.zzf is required.
                    if (this.s) {
                        client.zzdh().zza(this.x.zzco(), this.b);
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
        return "signInWithCredential";
    }
}
