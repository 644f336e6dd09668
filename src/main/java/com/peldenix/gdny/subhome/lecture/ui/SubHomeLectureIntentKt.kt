/*
 * Builds an explicit intent that opens SubHomeLectureActivity from any Context.
 */
package com.peldenix.gdny.subhome.lecture.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForSubHomeLectureActivity(): Intent {
    return Intent(this, SubHomeLectureActivity::class.java)
}
