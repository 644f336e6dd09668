/*
 * Receives the view model's selected curriculum, which may be null, and takes no action on it.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.legacy.model.Category

internal object SelectedCurriculumObserver : Observer<Category?> {
    override fun onChanged(category: Category?) {

    }
}
