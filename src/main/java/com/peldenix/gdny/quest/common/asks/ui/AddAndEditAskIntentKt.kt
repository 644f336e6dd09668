/*
 * Builds the Intent that opens AddAndEditAskActivity, packing the channel id, optional board body
 * and board id as extras, with null ids stored as -1.
 */
package com.peldenix.gdny.quest.common.asks.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForAskAndEditActivity(channelId: Long?, boardBody: String? = null, boardId: Long? = null): Intent {
    return Intent(this, AddAndEditAskActivity::class.java).apply {
        putExtra("channel_id", channelId ?: -1L)
        putExtra("board_body", boardBody)
        putExtra("board_id", boardId ?: -1L)
    }
}
