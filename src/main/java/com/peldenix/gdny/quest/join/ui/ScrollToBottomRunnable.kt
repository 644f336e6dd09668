/*
 * Scrolls the fragment's ScrollView fully to the bottom when run. requireView throws if the
 * fragment has no view yet or anymore.
 */
package com.peldenix.gdny.quest.join.ui

import android.view.View
import android.widget.ScrollView
import com.peldenix.talvaren.R
import io.reactivex.functions.Action

internal class ScrollToBottomRunnable(private val fragment: QuestJoinFragment) : Action {
    override fun run() {
        fragment.requireView().findViewById<ScrollView>(R.id.scrollview).fullScroll(View.FOCUS_DOWN)
    }
}
