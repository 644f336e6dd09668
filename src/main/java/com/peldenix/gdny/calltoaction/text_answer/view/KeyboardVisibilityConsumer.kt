/*
 * Switches the answer screen between typing mode and preview mode. It shows or hides the keyboard
 * and swaps which views are visible.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import androidx.core.view.isVisible
import com.peldenix.gdny.util.extensions.hideKeyboard
import com.peldenix.gdny.util.extensions.showKeyboard
import io.reactivex.functions.Consumer

class KeyboardVisibilityConsumer(private val fragment: TextAnswerFragment): Consumer<Boolean> {
    override fun accept(visible: Boolean) {
        if (visible) {
            // The keyboard is shown for the answer field. requireView throws if the fragment has
            // no view.
            fragment.showKeyboard(fragment.requireView().findViewById<EditText>(R.id.et_answer))
        }
        else {
            fragment.hideKeyboard()
        }

        // The colour list appears only while typing. The safe calls skip this if the view or list
        // is absent.
        fragment.view?.findViewById<RecyclerView>(R.id.ry_color_select)?.let { it.isVisible = visible }
        // The extra view takes the opposite state, so it shows only when the keyboard is hidden.
        fragment.extraView?.let { it.isVisible = !visible }
        // GONE removes the toolbar from layout instead of only hiding it.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.toolbar).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
