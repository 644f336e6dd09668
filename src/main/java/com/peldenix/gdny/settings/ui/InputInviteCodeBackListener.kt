/*
 * Goes back from the invite-code fragment through its host activity's back press, then plays the
 * hold/exit-to-right transition; nothing happens if the fragment is detached.
 */
package com.peldenix.gdny.settings.ui

import android.view.View
import com.peldenix.talvaren.R

class InputInviteCodeBackListener(private val fragment: InputInviteCodeFragment) :View.OnClickListener{

    override fun onClick(v: View?) {
            fragment.activity.let {
                it?.onBackPressed()
                it?.overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
            }
        }

}
