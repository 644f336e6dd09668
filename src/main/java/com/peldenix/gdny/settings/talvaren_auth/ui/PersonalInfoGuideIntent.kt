package com.peldenix.gdny.settings.talvaren_auth.ui

import android.content.Context
import android.content.Intent

/**
 * Builds an explicit intent for TalvarenAuthPersonalInfoGuideActivity from any Context.
 */
fun Context.newIntentForTalvarenAuthPersonalInfoGuideActivity() =
    Intent(this, TalvarenAuthPersonalInfoGuideActivity::class.java)
