/*
 * Builds the intent that opens SytaVikMoreListActivity, with the user id, nickname and list type
 * as extras.
 */
package com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForSytaVikMoreListActivity(
    userId: Long,
    userNickname: String,
    listType: SytaVikMoreListActivity.ListType
) =
    Intent(this, SytaVikMoreListActivity::class.java).apply {
        putExtra("extra_user_id", userId)
        putExtra("extra_user_nickname", userNickname)
        // Which putExtra overload applies depends on whether ListType is Serializable or
        // Parcelable.
        putExtra("extra_list_type", listType)
    }
