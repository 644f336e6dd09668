/*
 * Switches between the expert list and the empty-feed message based on a Boolean.
 */
package app.expert.feeds.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

class ExpertEmptyObserver(private val fragment: ExpertHomeFragment) : Observer<Boolean> {
    /**
     * True shows the recycler and hides the empty text, and false does the reverse, so exactly one
     * is visible. requireView throws if the fragment has no view at that moment.
     */
    override fun onChanged(b: Boolean) {
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_expert).visibility =
                if (b) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<TextView>(R.id.tv_user_feed_empty).visibility =
                if (b) View.GONE else View.VISIBLE
    }
}
