/*
 * Shows the count string from the view model in the master count view, formatted through a
 * resource string and bolded with boldSpannable; nothing happens if the view lookup returns null.
 */
package app.meet.fragment.di

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.boldSpannable

class MasterCountObserver(private val fragment: MeetHomeFragment): Observer<String> {
    override fun onChanged(masterCount: String) {
        (fragment.`_$_findCachedViewById`(R.id.text_master_count) as TextView?)?.run {
            val string = fragment.getString(R.string.meet_home_master_count,masterCount)
            text = string.boldSpannable()
        }
    }
}
