/*
 * Switches to the pre-release layout whenever the not-open LiveData emits. The Boolean is ignored,
 * so false gives the same layout as true.
 */
package com.peldenix.gdny.quest.result.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class ReleaseStateObserver(private val fragment: QuestResultFragment): Observer<Boolean> {
    override fun onChanged(state: Boolean?) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_pre_release_date).visibility = View.VISIBLE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_post_release_date).visibility = View.GONE

    }
}
