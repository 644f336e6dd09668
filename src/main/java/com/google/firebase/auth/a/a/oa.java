/*
 * Signs in with a credential object and completes the task with the signed-in user. The
 * constructor wraps the credential in a Y request. The remote call first registers an eb around
 * the listener, then sends either a value derived from that request or the request itself,
 * depending on s. zzdd then builds the user, hands it to e and completes with a q wrapping it.
 */
package com.google.firebase.auth.a.a;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.Fa;
import com.google.firebase.auth.internal.w;

/**
 * Signs in with an auth credential
 */
final class oa extends
        Xa<com.google.firebase.auth.e_2, com.google.firebase.auth.internal.c_2> {
    private final com.google.android.gms.internal.firebase_auth.Y x;
    public oa(com.google.firebase.auth.f_2 credential) {
        super(2);
        // A null credential throws NullPointerException with this message, so Y never sees null.
        Preconditions.checkNotNull(credential,
                "credential cannot be null");
        this.x = new com.google.android.gms.internal.firebase_auth.Y(credential);
    }
    @Override
    public final TaskApiCall<Ja,
            com.google.firebase.auth.e_2> zzdb() {
        return TaskApiCall.<Ja, com.google.firebase.auth.e_2>builder()
                .setAutoResolveMissingFeatures(false)
                .setFeatures(s?null:new Feature[]{Fa.zzf})
                .run((client, listener) -> {
                    g = new eb<>(this, listener);
                    // When s is true, only the result of zzct() on the request is sent; otherwise
                    // the full Y request goes to zza.
                    if(s) {
                        client.zzdh().zza(x.zzct(), b);
                    }else {
                        client.zzdh().zza(x, b);
                    }

                })
                .build();
    }
    @Override
    public final void zzdd() {
        // The user is built from c and l, and e receives it with k before zzc completes the task.
        w user = h_2.a(c,
                l);
        e.zza(k, user);
        zzc(new com.google.firebase.auth.internal.q(user));
    }
    @Override
    public final String zzda() {
        return "sendSignInLinkToEmail";
    }
}
