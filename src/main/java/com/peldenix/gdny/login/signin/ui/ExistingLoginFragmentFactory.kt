/*
 * Builds an ExistingLoginFragment carrying authType under the "AUTH_TYPE" argument key.
 */
package com.peldenix.gdny.login.signin.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun ExistingLoginFragment(authType: Int): Fragment {
    return ExistingLoginFragment().apply {
        arguments = Bundle(1).apply { putInt("AUTH_TYPE", authType) }
    }
}
