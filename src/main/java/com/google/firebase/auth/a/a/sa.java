/*
 * Unlinks the email credential from the current user and completes the task with the updated user.
 * The remote work runs in ta. zzdd then builds the user from c and l, passes it to e with k and
 * completes with a q wrapping it.
 */
package com.google.firebase.auth.a.a;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.Fa;
import com.google.firebase.auth.internal.w;

/**
 * Unlinks the email credential from the current user.
 */
final class sa
        extends Xa<com.google.firebase.auth.e_2, com.google.firebase.auth.internal.c_2> {
    public sa() {
        super(2);
    }
    @Override
    public final TaskApiCall<Ja, com.google.firebase.auth.e_2> zzdb() {
        // Fa.zzf is required only when s is false, and missing features are not auto-resolved.
        return TaskApiCall.<Ja, com.google.firebase.auth.e_2>builder()
                .setAutoResolveMissingFeatures(false)
                .setFeatures(s?null:new Feature[]{Fa.zzf})
                .run(new ta(this))
                .build();
    }
    @Override
    public final void zzdd() {
        // The user comes from the inherited c and l, and e receives it before the task completes.
        w user = h_2.a(c, l);
        e.zza(k, user);
        zzc(new com.google.firebase.auth.internal.q(user));
    }
    @Override
    public final String zzda() {
        return "unlinkEmailCredential";
    }
}
