package com.peldenix.gdny.settings.talvaren_auth.ui

import android.content.Context
import android.content.Intent

/**
 * Builds an explicit intent for TalvarenAuthGuideActivity from any Context.
 */
fun Context.newIntentForTalvarenAuthGuideActivity() =
    Intent(this, TalvarenAuthGuideActivity::class.java)
