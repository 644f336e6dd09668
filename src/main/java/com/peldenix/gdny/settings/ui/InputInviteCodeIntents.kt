/*
 * Builds the Intent that opens InputInviteCodeActivity, carrying the given invite code, possibly
 * null, under EXTRA_INVITE_CODE, the same key string the fragment uses.
 */
package com.peldenix.gdny.settings.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

const val EXTRA_INVITE_CODE :String = "EXTRA_INVITE_CODE"


fun FragmentActivity.newIntentForInputInviteCodeActivity(inviteCode: String?) : Intent {
    Timber.d("InputInviteCodeActivity")

    val intent = Intent(this, InputInviteCodeActivity::class.java)
    intent.putExtra(EXTRA_INVITE_CODE, inviteCode)

    return intent
}
