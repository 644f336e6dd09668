/*
 * Observes a Boolean loading flag and shows the view_loading progress bar when true, removing it
 * from layout (GONE) when false.
 */
package com.peldenix.gdny.post.rawtext

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class LoadingVisibilityObserver(val activity: SearchQuestionsActivity): Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        val visibility = if (t!!) View.VISIBLE else View.GONE
        activity.findViewById<ProgressBar>(R.id.view_loading).visibility = visibility
    }
}
