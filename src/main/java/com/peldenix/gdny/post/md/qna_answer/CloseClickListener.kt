/*
 * Closes the answer screen from the toolbar, reporting a cancelled result with no data.
 */
package com.peldenix.gdny.post.md.qna_answer

import android.app.Activity
import android.view.View

class CloseClickListener(private val activity: PostAnswerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.setResult(Activity.RESULT_CANCELED,null)
        activity.finish()
    }

}
