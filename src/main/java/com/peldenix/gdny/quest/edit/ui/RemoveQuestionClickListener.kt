/*
 * Click handler that removes one question row from the fragment's questions container and then
 * renumbers the rows that remain.
 */
package com.peldenix.gdny.quest.edit.ui

import android.view.View
import android.widget.LinearLayout
import com.peldenix.talvaren.R

internal class RemoveQuestionClickListener(private val view: View,
                                           private val fragment: QuestEditFragment,
                                           private val questionText: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        val questionsContainer = fragment.requireView().findViewById<LinearLayout>(R.id.container_questions)
        questionsContainer.removeView(view)

        // Renumbering comes after the removal so the numbers match only the rows left.
        fragment.updateQuestionNumbers()
    }
}
