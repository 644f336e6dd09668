/*
 * Reacts to the view model's curriculum list: a null or empty list hides the curriculum row, and
 * any other list shows the row and rebuilds the spinner through setCurriculumSpinnerAdapter.
 * Hiding the row leaves the spinner's old entries in the adapter.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category

internal class CurriculumsObserver(private val fragment: AlteRioRegisterFragment) : Observer<List<Category>> {
    override fun onChanged(curriculums: List<Category>?) {
        if (curriculums == null || curriculums.isEmpty()) {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_curriculum).isVisible = false
        } else {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_curriculum).isVisible = true
            fragment.setCurriculumSpinnerAdapter(curriculums)
        }
    }
}
