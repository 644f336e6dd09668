/*
 * Holds request codes for the sign-in screens and builds the intent that opens LoginIntroActivity,
 * both as a Context extension and as a plain call on an object.
 */
package com.peldenix.gdny.login.signin.ui

import android.content.Context
import android.content.Intent

const val REQUEST_AUTH = 800
const val REQUEST_SIGN_UP = 900
const val EXISITING_SIGN_IN = 903
const val SIGN_IN_FOR_FACEBOOK = 907
const val GOOGLE_SIGN_IN = 902

/**
 * Non-guest intents get CLEAR_TASK together with the NEW_TASK it requires, so the existing task is
 * cleared and back cannot return to earlier screens. Guest intents just put the intro on top of
 * the current task.
 */
fun Context.newIntentForLoginIntroActivity(isGuest: Boolean = false): Intent {
    val intent = Intent(this, LoginIntroActivity::class.java)
    if(!isGuest) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    return intent
}

/**
 * The plain-call form that the login redirects in util and the screens use.
 */
object SignInNavigation {
    fun newIntentForLoginIntroActivity(context: Context, isGuest: Boolean = false): Intent = context.newIntentForLoginIntroActivity(isGuest)
}
