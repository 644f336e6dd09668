/*
 * Builds the made groups intent. MadeGroupsActivity reads the extra as a long, so a null id is
 * read as -1.
 */
package com.peldenix.gdny.mypage.ui.studygroup

import android.content.Context
import android.content.Intent

fun Context.newIntentForMadeGroupsActivity(userId: Long?): Intent {
    return Intent(this, MadeGroupsActivity::class.java).apply {
        putExtra("extra_key_user_id", userId)
    }
}
