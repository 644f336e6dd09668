/*
 * Forwards a click to the host activity's back press; does nothing while the fragment is detached.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

internal class BackClickListener2(private val fragment: MyPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
