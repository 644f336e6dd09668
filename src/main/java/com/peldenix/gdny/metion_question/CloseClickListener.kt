/*
 * Closes the mention question screen on click, setting RESULT_OK before finishing.
 */
package com.peldenix.gdny.metion_question

import android.app.Activity
import android.view.View

internal class CloseClickListener(
    private val activity: MentionQuestionActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
