/*
 * Finishes signup on the fragment when a true login state arrives; false values are ignored.
 */
package com.peldenix.gdny.login.signup.ui

import androidx.lifecycle.Observer

class LoginCompletionObserver(private val fragment: SignupFragment) : Observer<Boolean>{
    override fun onChanged(t: Boolean) {
        if(t){
            fragment.finishSignup()
        }
    }
}
