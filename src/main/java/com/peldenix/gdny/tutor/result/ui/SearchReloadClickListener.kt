/*
 * Restarts the search by finishing the host activity and opening the search reload screen with the
 * current concern id, the shown location and the subject code.
 */
package com.peldenix.gdny.tutor.result.ui

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.tutor.search.view.newIntentForTutorSearchReloadActivity

class SearchReloadClickListener(private val fragment: TutorResultFragment2) : View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.activity?.apply {
            // finish only marks the activity to close, so the fragment can still start the next
            // activity right after it.
            finish()
            fragment.context?.let {
                // A missing concern_id option falls back to -1L and a missing subject_code to an
                // empty string; the location is read from the text_location label as currently
                // shown.
                val concernId = fragment.option?.get("concern_id")?.let {
                    it.toLong()
                } ?: -1L
                val location = fragment.requireView().findViewById<TextView>(R.id.text_location).text.toString()
                val subject = fragment.option?.get("subject_code") ?: ""
                it.newIntentForTutorSearchReloadActivity(concernId,location, subject)
            }.let {
                fragment.startActivity(it)
            }
        }
    }
}
