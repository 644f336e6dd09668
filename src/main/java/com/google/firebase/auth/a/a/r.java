package com.google.firebase.auth.a.a;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.Fa;
import com.google.firebase.auth.internal.G;

/**
 * Operation to delete a user's account
 */
final class r extends Xa<Void, G> {

    public r() {
        super(5);
    }

    @Override
    public final TaskApiCall<Ja, Void> zzdb() {
        return TaskApiCall.<Ja, Void>builder()
                .setAutoResolveMissingFeatures(false)
                .setFeatures(s?null:new Feature[]{Fa.zzf})
                .run(new s(this))
                .build();
    }

    @Override
    public final void zzdd() {
        e.zzcd();
        zzc(null);
    }

    @Override
    public final String zzda() {
        return "delete";
    }
}
