/*
 * Formats each emitted like count with toLikeCount into the tv_like_count view; a null count is
 * passed to the formatter as is.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toLikeCount

internal class LikeCountObserver(private val activity: ShowTextAnswerActivity) : Observer<Long> {
    override fun onChanged(count: Long?) {
        activity.findViewById<TextView>(R.id.tv_like_count)?.text = count.toLikeCount()
    }
}
