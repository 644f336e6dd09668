/*
 * Click listener that makes any clicked view act as the activity's back press.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

class BackClickListener(private val activity: LearnRequestListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
