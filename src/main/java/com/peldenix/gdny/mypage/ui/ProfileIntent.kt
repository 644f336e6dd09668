/*
 * Builds intents for ProfileActivity, turning a null userIdx into -1L and null strings into empty
 * ones so that every extra is present. Only the FragmentActivity variant adds itemPosition.
 */
package com.peldenix.gdny.mypage.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Called on a FragmentActivity, this overload wins over the Context one because its receiver is
 * more specific.
 */
fun FragmentActivity.newIntentForProfileActivity(userIdx: Long? = null, chatId: String? = "", talvarenId: String? = "", itemPosition: Int? = -1): Intent {
    return Intent(this, ProfileActivity::class.java).apply {
        putExtra("user_idx", userIdx ?: -1L)
        putExtra("chat_id", chatId ?: "")
        putExtra("talvaren_id", talvarenId ?: "")
        putExtra("itemPosition", itemPosition)
    }
}

fun Context.newIntentForProfileActivity(userIdx: Long? = null, chatId: String? = "", talvarenId: String? = ""): Intent {
    return Intent(this, ProfileActivity::class.java).apply {
        putExtra("user_idx", userIdx ?: -1L)
        putExtra("chat_id", chatId ?: "")
        putExtra("talvaren_id", talvarenId ?: "")
    }
}
