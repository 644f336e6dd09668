/*
 * Supplies a single value of a dc subtype through zzds.
 */
package com.google.firebase.auth.api.signin;

import com.google.android.gms.internal.firebase_auth.dc;

public interface gb<T extends dc> {
    T zzds();
}
