/*
 * Closes the screen by passing any click on to the activity's back press handling.
 */
package com.peldenix.gdny.mypage.qna

import android.view.View

class BackPressClickListener(private val activity: AskAlteRioListActivity) : View.OnClickListener{

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
