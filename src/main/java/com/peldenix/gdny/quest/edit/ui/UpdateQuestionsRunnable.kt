/*
 * Runnable that re-evaluates the fragment's next button state each time it runs.
 */
package com.peldenix.gdny.quest.edit.ui

internal class UpdateQuestionsRunnable(private val fragment: QuestEditFragment) : Runnable {
    override fun run() {
        fragment.updateNextButtonState()
    }
}
