/*
 * When true, shows the parent authorize button and calls the fragment's startDelayedAction. When
 * false, makes the button INVISIBLE, which hides it but keeps its layout space.
 */
package com.peldenix.gdny.quest.join.ui

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class ParentAuthVisibilityConsumer(
        private val fragment: QuestJoinFragment
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        when (t) {
            true -> {
                fragment.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).visibility = View.VISIBLE
                fragment.startDelayedAction()
            }
            false -> {
                fragment.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).visibility =
                        View.INVISIBLE
            }
        }
    }

}
