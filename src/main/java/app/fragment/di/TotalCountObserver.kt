/*
 * Shows the past-live count in parentheses, or hides the show-all link when the count is zero.
 */
package app.fragment.di

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class TotalCountObserver(private val fragment: PlusLiveFragment): Observer<Long> {
    override fun onChanged(cnt: Long?) {
        if (cnt != 0L) {
            fragment.requireView().findViewById<TextView>(R.id.tv_past_live_cnt).let {
                // For example, a count of 12 is shown as "(12)".
                it.text = String.format("(%s)", cnt!!.toString())
            }
        } else {
            // The nonzero branch never makes the link visible again, so once hidden it stays gone
            // for this view.
            fragment.requireView().findViewById<TextView>(R.id.tv_past_live_show_all).let {
                it.visibility = View.GONE
            }
        }
    }
}
