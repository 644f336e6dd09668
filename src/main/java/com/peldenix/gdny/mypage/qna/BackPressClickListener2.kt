/*
 * Routes any view click to AskP2PListActivity.onBackPressed.
 */
package com.peldenix.gdny.mypage.qna

import android.view.View

internal class BackPressClickListener2(private val activity: AskP2PListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
