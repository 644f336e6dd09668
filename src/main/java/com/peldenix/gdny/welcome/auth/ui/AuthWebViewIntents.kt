package com.peldenix.gdny.welcome.auth.ui

import android.content.Context
import android.content.Intent

/**
 * Opens the auth page; the url travels as EXTRA_URL, which AuthWebViewActivity reads in onCreate.
 */
fun newIntentForAuthWebViewActivity(context: Context, url: String): Intent =
    Intent(context, AuthWebViewActivity::class.java).apply {
        putExtra("EXTRA_URL", url)
    }
