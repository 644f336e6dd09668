package com.peldenix.gdny.mypage.ui.talvaren

import android.content.Context
import android.content.Intent

/**
 * Stores the user id under the key ConsultingListActivity reads, which falls back to -1.
 */
fun Context.newIntentForConsultingListActivity(userId: Long) : Intent {
    val intent = Intent(this, ConsultingListActivity::class.java)
    intent.putExtra("INTENT_USER_ID", userId)
    return intent
}

/**
 * Opens the consulting creation screen; it takes no extras. Callers start it for a result.
 */
fun newIntentForConsultingCreateActivity(context: Context) : Intent =
    Intent(context, ConsultingCreateActivity::class.java)
