/*
 * Writes each observed count into the lesson request count text. Nothing happens while the
 * fragment has no view or that text view is absent.
 */
package com.peldenix.gdny.mypage.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class LessonRequestCountObserver(val fragment: MyPageFragment) : Observer<Int> {
    override fun onChanged(cnt: Int?) {
        fragment.view?.findViewById<TextView>(R.id.tv_lesson_request_count)?.let {
            it.text = cnt!!.toString()
        }
    }
}
