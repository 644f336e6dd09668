/*
 * Continuation that resubmits the operation's zzdc() substitute through the h_2 client when the
 * prior task failed with UnsupportedApiCallException; any other outcome returns the original task.
 */
package com.google.firebase.auth.api.signin;

import com.google.android.gms.common.api.UnsupportedApiCallException;

final class i_2 implements com.google.android.gms.tasks.c_2 {
    private final h_2 b;
    private final f_2 a;

    i_2(h_2 client,
        f_2 operation) {
        this.b = client;
        this.a = operation;
    }

    @Override
    public final Object then(com.google.android.gms.tasks.j_2 task) throws Exception {
        return task.getException() instanceof UnsupportedApiCallException
                ? this.b.zza(this.a.zzdc())
                : task;
    }
}
