/*
 * Routes any click to the activity's onBackPressed, so it acts like the system back key.
 */
package com.peldenix.gdny.mypage.qna

import android.view.View

class BackClickListener2(private val activity: AskQnAListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
