/*
 * Signs in with a phone credential and an SMS code and completes the task with the signed-in user.
 * The constructor packs both into an aa request. The remote call registers an eb around the
 * listener, then sends either a value derived from that request or the request itself, depending
 * on s. zzdd then builds the user, passes it to e and completes with a q wrapping it.
 */
package com.google.firebase.auth.a.a;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth.Fa;
import com.google.firebase.auth.internal.w;

/**
 * Signs in a user with phone auth credential
 */
final class qa extends
    Xa<com.google.firebase.auth.e_2, com.google.firebase.auth.internal.c_2> {

    private final com.google.android.gms.internal.firebase_auth.aa x;
    public qa(
            com.google.firebase.auth.p credential,
            String smsCode) {
        super(2);
        // Only the credential is checked for null; smsCode is passed on unchecked and may be null.
        Preconditions.checkNotNull(credential);
        x = new com.google.android.gms.internal.firebase_auth.aa(credential, smsCode);
    }
    @Override
    public final TaskApiCall<Ja,
            com.google.firebase.auth.e_2> zzdb() {
        return TaskApiCall.<Ja, com.google.firebase.auth.e_2>builder()
                .setAutoResolveMissingFeatures(false)
                .setFeatures(s?null:new Feature[]{Fa.zzf})
                .run((client, listener) -> {
                    // g must be set before either remote call so the response reaches this
                    // listener.
                    g = new eb<>(this, listener);
                    if(s) {
                        // When s is true, only the result of zzcp() on the request is sent;
                        // otherwise the full aa request goes to zza.
                        client.zzdh().zza(x.zzcp(), b);
                    }else {
                        client.zzdh().zza(x, b);
                    }

                })
                .build();
    }

    @Override
    public final void zzdd() {
        // The user is built from c and l, then given to e with k before completion.
        w user =
                h_2.a(c,l);
        e.zza(k, user);
        zzc(new com.google.firebase.auth.internal.q(user));
    }

    @Override
    public final String zzda() {
        return "signInWithPhoneNumber";
    }
}
