/*
 * Operation contract: its API call (zzdb), a substitute operation (zzdc) and a name (zzda).
 */
package com.google.firebase.auth.api.signin;

public interface f_2<A extends com.google.android.gms.common.api.a_2.b_2, ResultT> {
    com.google.android.gms.common.api.internal.t<A, ResultT> zzdb();

    f_2<A, ResultT> zzdc();

    String zzda();
}
