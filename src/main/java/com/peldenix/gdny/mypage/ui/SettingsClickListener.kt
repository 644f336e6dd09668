/*
 * Opens the new settings screen from the fragment's host activity. It slides in from the right
 * while the current screen holds. Does nothing while the fragment is detached.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.settings.new_settings.ui.newIntentForNewSettingsActivity

internal class SettingsClickListener(private val fragment: MyPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.also {
            it.startActivity(it.newIntentForNewSettingsActivity())
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
