/*
 * Sends every click to the activity's onBackPressed.
 */
package com.peldenix.gdny.mypage.qna

import android.view.View

internal class BackClickListener3(private val activity: Ask15sListActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
