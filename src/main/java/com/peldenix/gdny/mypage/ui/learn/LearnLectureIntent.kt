/*
 * Builds the Intent that opens LearnLectureMoreActivity for one user, keyed by "INTENT_USER_ID".
 */
package com.peldenix.gdny.mypage.ui.learn

import android.content.Context
import android.content.Intent

fun newIntentForLearnLectureMoreActivity(context: Context, userId: Long) : Intent {
    return Intent(context, LearnLectureMoreActivity::class.java ).apply {
        putExtra("INTENT_USER_ID", userId)
    }
}
