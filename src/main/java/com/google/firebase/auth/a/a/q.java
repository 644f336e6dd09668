/*
 * Runs the remote email and password request for a p operation. It registers an eb for the
 * listener on that operation, then sends the request.
 */
package com.google.firebase.auth.a.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Defines the email sign in execution for the task builder
 */
final class q
        implements RemoteCall {

    private final p a;

    q(p operation) {
        this.a = operation;
    }

    @Override
    public final void accept(Object clientArg, Object sourceArg) throws RemoteException {
        p operation = this.a;
        // RemoteCall is used raw, so both arguments arrive as Object and are cast; a wrong type
        // throws ClassCastException.
        Ja client = (Ja) clientArg;
        TaskCompletionSource listener = (TaskCompletionSource) sourceArg;
        operation.g = new eb<>(operation, listener);
        // Unlike the plain sign-in call, the s branch uses zzc here.
        if(operation.s) {
            client.zzdh().zzc(
                    operation.x.getEmail(),
                    operation.x.getPassword(),
                    operation.b);
        }else {
            client.zzdh().zza(operation.x, operation.b);
        }

    }
}
