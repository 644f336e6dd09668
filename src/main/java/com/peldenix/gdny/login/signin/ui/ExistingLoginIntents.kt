/*
 * Builds the explicit Intent that starts ExistingLoginActivity from any Context.
 */
package com.peldenix.gdny.login.signin.ui

import android.content.Context
import android.content.Intent

fun Context.ExistingLoginActivity(): Intent =
        Intent(this, ExistingLoginActivity::class.java)

const val EXISITINGLOGIN_TO_NEWLOGIN = 905
