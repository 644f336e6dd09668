/*
 * Closes the search screen on click through the activity's default finishWithResult.
 */
package com.peldenix.gdny.post.rawtext

import android.view.View

class BackClickListener(val activity: SearchQuestionsActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finishWithResult()
    }
}
