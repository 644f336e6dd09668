/*
 * On click, calls onBackPressed on the fragment's activity; does nothing while detached.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View

internal class BackPressClickListener(private val owner: MeetApplyFragment): View.OnClickListener{
    override fun onClick(v: View) {
        owner.activity?.onBackPressed()
    }
}
