/*
 * LiveData observer that calls onLoginSuccess on LoginIdFragment only for true; false and null are
 * ignored.
 */
package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

class FragmentCompleteObserver(
    private val fragment: LoginIdFragment
) : Observer<Boolean> {
    override fun onChanged(isLoginSuccess: Boolean?) {
        if (isLoginSuccess == true) fragment.onLoginSuccess()
    }
}
