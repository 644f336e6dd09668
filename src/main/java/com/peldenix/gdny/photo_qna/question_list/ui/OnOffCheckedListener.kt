/*
 * Passes each switch change to the view model's fetchAlteRioListEvent, along with the new checked
 * state.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.widget.CompoundButton

class OnOffCheckedListener(private val fragment: AlteRioSolveListFragment ) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.fetchAlteRioListEvent(isChecked)
    }
}
