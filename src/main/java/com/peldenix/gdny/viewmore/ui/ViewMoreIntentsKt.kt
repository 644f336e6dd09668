/*
 * Builds launch intents for ViewMoreActivity from either a FragmentActivity or any Context, and
 * holds the action and board id that the activity returns. Both builders store the same keys. They
 * replace a null user with -1 and a null base type with TYPE_LIBRARY.
 */
package com.peldenix.gdny.viewmore.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

// Last action and board id reported through ViewMoreActivity.setData, returned as the activity result.
internal var actionType : String? = null
/**
 * Being top-level, both values keep their contents across ViewMoreActivity instances in the same
 * process until overwritten.
 */
internal var boardId = 0L

fun FragmentActivity.newIntentForViewMoreActivity(
    userIdx: Long? = null,
    chatId: String? = "",
    talvarenId: String? = "",
    baseType: String? = "",
    subType: String? = ""
): Intent {
    val intent = Intent(this, ViewMoreActivity::class.java)
    // The value is stored as a plain long, so getLongExtra in onCreate reads it back directly.
    intent.putExtra("user_idx", userIdx ?: -1L)
    intent.putExtra("chat_id", chatId ?: "")
    intent.putExtra("talvaren_id", talvarenId ?: "")
    intent.putExtra("base_type", baseType ?: ViewMoreActivity.TYPE_LIBRARY)
    intent.putExtra("sub_type", subType ?: "")
    return intent
}

fun Context.newIntentForViewMoreActivity(
    userIdx: Long? = null,
    chatId: String? = "",
    talvarenId: String? = "",
    baseType: String? = "",
    subType: String? = ""
): Intent {
    val intent = Intent(this, ViewMoreActivity::class.java)
    intent.putExtra("user_idx", userIdx ?: -1L)
    intent.putExtra("chat_id", chatId ?: "")
    intent.putExtra("talvaren_id", talvarenId ?: "")
    intent.putExtra("base_type", baseType ?: ViewMoreActivity.TYPE_LIBRARY)
    intent.putExtra("sub_type", subType ?: "")
    return intent
}
