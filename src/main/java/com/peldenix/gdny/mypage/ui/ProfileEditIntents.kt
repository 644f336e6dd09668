/*
 * Builds the intent that opens the profile edit screen, passing the user id as an extra.
 */
package com.peldenix.gdny.mypage.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

const val REQUEST_INTEREST_ACTIVITY = 601

fun FragmentActivity.newIntentForProfileEditActivity(userId: Long?): Intent {
    val intent = Intent(this, ProfileEditActivity::class.java)
    intent.putExtra("INTENT_EXTRA_USER_ID", userId)
    return intent
}
