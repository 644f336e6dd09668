/*
 * Sends the unlink request for an sa operation after binding an eb for the listener to it.
 */
package com.google.firebase.auth.a.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.firebase_auth.da;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that sends the unlink email request for the current user.
 */
final class ta
        implements RemoteCall<Ja, TaskCompletionSource<com.google.firebase.auth.e_2>> {

    private final sa a;
    ta(sa operation) {
        this.a = operation;
    }
    @Override
    public final void accept(Ja client,
                       TaskCompletionSource<com.google.firebase.auth.e_2> listener) throws RemoteException {
        // Must run before the remote call so the reply reaches this listener.
        a.g = new eb<>(a, listener);
        // Both branches send d's zzch() value: directly through zze when s is true, otherwise
        // wrapped in a da request.
        if(a.s) {
            client.zzdh()
                    .zze(a.d.zzch(),
                            a.b);
        }else {
            client.zzdh().zza(
                    new da(
                            a.d.zzch()),
                    a.b);
        }

    }
}
