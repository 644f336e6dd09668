/*
 * Builds the intent that opens IntroductionActivity, storing the user id under the key the
 * activity reads.
 */
package com.peldenix.gdny.mypage.ui.introduction

import android.content.Context
import android.content.Intent

fun Context.newIntentForIntroductionActivity(userId: Long): Intent = Intent(this, IntroductionActivity::class.java).apply {
    putExtra("user_id",userId)
}
