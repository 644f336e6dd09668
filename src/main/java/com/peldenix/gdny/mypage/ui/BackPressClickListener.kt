/*
 * Forwards a click to the host activity's back handling; nothing happens once the fragment has no
 * activity.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

internal class BackPressClickListener(private val fragment: MyPageFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
