package com.peldenix.gdny.login.signin.ui

import androidx.lifecycle.Observer

class FragmentCompleteObserver(
    private val fragment: LoginIdFragment
) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        // Only a true value triggers the success handling.
        if (it == true) fragment.onLoginSuccess()
    }
}
