/*
 * Signs in with an email and password and completes the task with the signed-in user. The
 * constructor checks both strings and packs them with the tenant ID into a W request. The remote
 * call registers an eb around the listener, then sends either the plain strings or the packed
 * request depending on s. zzdd then builds the user, passes it to e and completes with a q
 * wrapping it.
 */
package com.google.firebase.auth.a.a;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.Fa;
import com.google.firebase.auth.internal.w;

/**
 * Signs in to a firebase app using email and password credentials
 */
final class ma
        extends Xa<com.google.firebase.auth.e_2, com.google.firebase.auth.internal.c_2> {
    private final com.google.android.gms.internal.firebase_auth.W x;
    public ma(String email, String password, String tenantId) {
        super(2);
        // A null or empty email or password throws IllegalArgumentException with this message,
        // before any request is built.
        Preconditions.checkNotEmpty(email,"email cannot be null or empty");
        Preconditions.checkNotEmpty(password,"password cannot be null or empty");
        x = new com.google.android.gms.internal.firebase_auth.W(email,password, tenantId);
    }
    @Override
    public final TaskApiCall<Ja, com.google.firebase.auth.e_2> zzdb() {
        // Missing features are not auto-resolved, and Fa.zzf is required only when s is false,
        // since true passes null features.
        return TaskApiCall.<Ja, com.google.firebase.auth.e_2>builder()
                .setAutoResolveMissingFeatures(false)
                .setFeatures(s?null:new Feature[]{Fa.zzf})
                .run((client, listener) -> {
                    // g must be set before the remote call so the response reaches this listener.
                    g = new eb<>(this, listener);
                    // When s is true, only email and password go through zzd, so the tenant ID is
                    // dropped; otherwise the whole W request goes through zza.
                    if(s) {
                        client.zzdh().zzd(
                                x.getEmail(),
                                x.getPassword(),
                                b);
                    }else {
                        client.zzdh().zza(x, b);
                    }

        })
        .build();
    }
    @Override
    public final void zzdd() {
        // The user is built from the inherited c and l, then given to e with k before the task
        // completes.
        w user = h_2.a(c,
                l);
        e.zza(k, user);
        zzc(new com.google.firebase.auth.internal.q(user));
    }
    @Override
    public final String zzda() {
        return "signInWithEmailAndPassword";
    }
}
