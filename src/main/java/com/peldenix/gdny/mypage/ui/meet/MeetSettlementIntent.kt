/*
 * Builds intents for the settlement screen carrying nickname, price and rate extras. The second
 * overload also carries a dialog flag.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.content.Context
import android.content.Intent

fun Context.newIntentForMeetSettlementActivity(userName: String = "", price: Float = 0f, rate: Int = 0): Intent {
    val intent = Intent(this, MeetSettlementActivity::class.java)
    intent.putExtra("INTENT_USER_NICK", userName)
    intent.putExtra("INTENT_MEET_PRICE", price)
    intent.putExtra("INTENT_MEET_PRICE_RATE", rate)
    return intent
}

/**
 * Kotlin prefers the overload that leaves fewer defaults unfilled, so this one is chosen only when
 * isDialog is passed. Otherwise the first overload runs and the extra is absent.
 */
fun Context.newIntentForMeetSettlementActivity(userName: String = "", price: Float = 0f, rate: Int = 0, isDialog: Boolean = false): Intent {
    val intent = Intent(this, MeetSettlementActivity::class.java)
    intent.putExtra("INTENT_USER_NICK", userName)
    intent.putExtra("INTENT_MEET_PRICE", price)
    intent.putExtra("INTENT_MEET_PRICE_RATE", rate)
    intent.putExtra("INTENT_IS_DIALOG", isDialog)
    return intent
}
