/*
 * Builds the intent that opens LearnFileMoreActivity for a user, with the id under the
 * "INTENT_USER_ID" extra.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.content.Context
import android.content.Intent

fun newIntentForLearnFileMoreActivity(context: Context, userId: Long) =
        Intent(context, LearnFileMoreActivity::class.java).apply {
            putExtra("INTENT_USER_ID", userId)
        }
