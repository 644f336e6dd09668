/*
 * Observes the answer text, puts it in the activity's answer view and makes that view scroll. It
 * looks the view up again on each change.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class AnswerTextObserver(private val activity: TextAnswerCompleteActivity): Observer<String> {
    override fun onChanged(text: String?) {
        // The safe call skips this step if the layout has no answer view.
        activity.findViewById<TextView>(R.id.tv_answer)?.text = text

        // 스크롤이 되도록 한다.
        activity.findViewById<TextView>(R.id.tv_answer)?.movementMethod = ScrollingMovementMethod()
    }
}
