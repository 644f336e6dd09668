package com.peldenix.gdny.login.signin.ui

import com.peldenix.talvaren.R

/**
 * Each GDPR type holds a title string built from a string resource.
 */
enum class GdprType(val title: String) {
    OPT_IN(R.string.next.toString()),
    OPT_OUT(R.string.text_sign_up.toString())
}
