/*
 * Builds the intent for `CabinetLiveActivity` with the user id as an extra; -1 when omitted.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.content.Context
import android.content.Intent

fun newIntentForCabinetLiveActivity(context: Context,
        userId : Long = -1L
        ): Intent = Intent(context, CabinetLiveActivity::class.java).apply {
        putExtra("INTENT_USER_ID", userId)
}
