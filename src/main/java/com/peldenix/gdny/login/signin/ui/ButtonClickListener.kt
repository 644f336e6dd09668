/*
 * Click handler that asks the owning ExistingLoginFragment to start its login request.
 */
package com.peldenix.gdny.login.signin.ui

class ButtonClickListener(
    private val owner: ExistingLoginFragment
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        owner.requestLogin()
    }
}
