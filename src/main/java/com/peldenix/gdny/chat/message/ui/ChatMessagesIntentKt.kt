/*
 * Builds an Intent that opens ChatMessgesActivity with the channel sid stored as an extra. The
 * FragmentActivity and Context overloads produce the same Intent, with the sid under the key the
 * fragments also use.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

inline fun FragmentActivity.newIntentForChatMessgesActivity(sid : String) : Intent {
    return Intent(this, ChatMessgesActivity::class.java).apply {
        putExtra("EXTRA_CHAT_CHANNEL_SID", sid)
    }
}

inline fun Context.newIntentForChatMessgesActivity(sid : String) : Intent {
    return  Intent(this, ChatMessgesActivity::class.java).apply {
        putExtra("EXTRA_CHAT_CHANNEL_SID", sid)
    }
}
