/*
 * Click listener that closes the posting screen by calling finishWithResult with no arguments.
 */
package com.peldenix.gdny.post.rawtext

import android.view.View

internal class CloseClickListener(private val activity: PostQuestionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finishWithResult()
    }
}
