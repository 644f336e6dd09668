/*
 * Handles a click by sending the given LearnLectureMoreActivity back through its onBackPressed.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

internal class BackButtonListener(private val activity: LearnLectureMoreActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
