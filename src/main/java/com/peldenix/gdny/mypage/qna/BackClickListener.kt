/*
 * Routes a toolbar navigation click to the activity's onBackPressed and ignores the clicked view.
 */
package com.peldenix.gdny.mypage.qna

import android.view.View

class BackClickListener(private val activity: AskPopular15sMoreActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.onBackPressed()
}
