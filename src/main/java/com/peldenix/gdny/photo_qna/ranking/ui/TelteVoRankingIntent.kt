package com.peldenix.gdny.photo_qna.ranking.ui

import android.content.Context
import android.content.Intent

/**
 * Builds an explicit intent for TelteVoRankingActivity that carries no extras.
 */
fun Context.newIntentForTelteVoRankingActivity(): Intent = Intent(this, TelteVoRankingActivity::class.java)
