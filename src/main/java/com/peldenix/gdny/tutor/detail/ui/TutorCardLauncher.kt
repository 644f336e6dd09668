/*
 * Opens the tutor search screen for a tutor card, using the concern and class ids from the
 * fragment's detail view model.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.content.Intent
import io.reactivex.functions.Consumer
import com.peldenix.gdny.tutor.search.view.newIntentForTutorSearchForTutorCardActivity

internal class TutorCardLauncher(private val fragment: TutorDetailFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        val intent: Intent? = fragment.context?.let {
            // The !! throws NullPointerException if the view model or either id is null.
            val concernId = fragment.binding.detailViewModel?.concernId!!
            val classId = fragment.binding.detailViewModel?.classId!!
            it.newIntentForTutorSearchForTutorCardActivity(concernId, classId)
        }
        fragment.startActivity(intent)
    }
}
