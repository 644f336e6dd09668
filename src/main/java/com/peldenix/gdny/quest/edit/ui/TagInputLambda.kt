/*
 * Tag input callback that ignores the text and re-checks the fragment's next button.
 */
package com.peldenix.gdny.quest.edit.ui

internal class TagInputLambda(private val fragment: QuestEditFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.updateNextButtonState()
    }
}
