package com.peldenix.gdny.mypage.ui.learn

import android.content.Context
import android.content.Intent

/**
 * Builds the intent that opens LearnTutoringMoreActivity for a user, with the id under the
 * "INTENT_USER_ID" extra.
 */
fun newIntentForLearnTutoringMoreActivity(context: Context, userId: Long) =
        Intent(context, LearnTutoringMoreActivity::class.java).apply {
            putExtra("INTENT_USER_ID", userId)
        }
