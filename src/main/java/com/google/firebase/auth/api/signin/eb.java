/*
 * Adapts one operation's result callback onto a task completion source: a null status completes it
 * with the result, and a non-null status fails it, passing the operation's credential along when
 * one is set.
 */
package com.google.firebase.auth.api.signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.k_2;

public final class eb<ResultT, CallbackT> implements Wa<ResultT> {
    private final k_2<ResultT> b;
    private final Xa<ResultT, CallbackT> a;

    public eb(Xa<ResultT, CallbackT> operation,
              k_2<ResultT> completionSource) {
        this.a = operation;
        this.b = completionSource;
    }

    @Override
    public final void zza(ResultT result, Status status) {
        com.google.android.gms.common.internal.v.checkNotNull(this.b, "completion source cannot be null");
        // A non-null status fails the task and the result argument is ignored.
        if (status != null) {
            Xa<ResultT, CallbackT> operation = this.a;
            com.google.firebase.auth.d_2 credential = operation.q;
            if (credential != null) {
                this.b.setException(La.zza(status, credential, operation.r));
                return;
            }
            this.b.setException(La.zzb(status));
            return;
        }
        this.b.setResult(result);
    }
}
