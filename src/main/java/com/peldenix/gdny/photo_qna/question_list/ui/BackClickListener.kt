/*
 * Click handler that forwards the click to the activity's onBackPressed.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.view.View

class BackClickListener(private val activity: AlteRioListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
