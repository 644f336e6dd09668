/*
 * Starts the login intro with the argument true from the given context, then applies a transition
 * that enters from the right while the current screen holds.
 */
package com.peldenix.gdny.plus.home.ui

import android.content.Context
import com.peldenix.talvaren.R
import com.peldenix.gdny.login.signin.ui.newIntentForLoginIntroActivity

internal class LoginIntroLauncher(private val fragment: PlusHomeFragment) :(Context?)->Unit{
    override fun invoke(activity: Context?) {
        fragment.startActivity(activity?.newIntentForLoginIntroActivity(true))
        fragment.activity?.overridePendingTransition(R.anim.enter_from_right,R.anim.hold)
    }
}
