/*
 * Sends the delete request for an r operation, first binding an eb for the listener to that
 * operation.
 */
package com.google.firebase.auth.a.a;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Remote call that sends the delete request for the current user.
 */
final class s
        implements RemoteCall<Ja, TaskCompletionSource<Void>> {

    private final r a;

    s(r operation) {
        this.a = operation;
    }

    @Override
    public final void accept(Ja client, TaskCompletionSource<Void> listener) throws RemoteException {
        // Set before the remote call so the reply reaches this task's listener.
        a.g = new eb<>(a, listener);
        // Both branches send the zzch() value of d: directly through zzg when s is true, otherwise
        // wrapped in an s request.
        if(a.s) {
            client.zzdh()
                .zzg(a.d.zzch(),a.b);
        }else {
            client.zzdh().zza(
                    new com.google.android.gms.internal.firebase_auth.s(
                            a.d.zzch()),
                    a.b);
        }

    }
}
