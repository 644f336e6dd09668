/*
 * Builds an explicit Intent that opens FindPwdActivity from any Context.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentFindPwdActivity() = Intent(this, FindPwdActivity::class.java)
