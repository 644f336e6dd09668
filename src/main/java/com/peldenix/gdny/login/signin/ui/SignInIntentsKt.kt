/*
 * Builds the intent that starts SignInForFacebookActivity. It puts each argument under the extra
 * key that activity reads in onCreate.
 */
package com.peldenix.gdny.login.signin.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForSignInFacebookActivity(uniqueId: String? = "", snsType: String? = "", name: String? = ""): Intent {
    val intent = Intent(this, SignInForFacebookActivity::class.java)
    intent.putExtra("EXTRA_UNIQUE_ID", uniqueId)
    intent.putExtra("EXTRA_SNS_TYPE", snsType)
    intent.putExtra(NAME, name)
    return intent

}

/**
 * Shared key for the name extra, used by both the intent builder and the activity.
 */
const val NAME = "NAME"
