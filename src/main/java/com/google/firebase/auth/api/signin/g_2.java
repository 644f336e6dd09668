/*
 * Single boolean test that implementers apply to a provider string.
 */
package com.google.firebase.auth.api.signin;

public interface g_2 {
    boolean zzbr(String provider);
}
