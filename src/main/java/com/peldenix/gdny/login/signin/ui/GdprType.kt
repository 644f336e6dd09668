package com.peldenix.gdny.login.signin.ui

import androidx.annotation.StringRes
import com.peldenix.talvaren.R

/**
 * Each GDPR type holds the string resource of its title, read with getString.
 */
enum class GdprType(@StringRes val title: Int) {
    OPT_IN(R.string.next),
    OPT_OUT(R.string.text_sign_up)
}
