/*
 * Shows the chosen school's name on the school label and marks the label selected. Otherwise it
 * shows the default school text and clears the selection.
 */
package app.expert.feeds.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.isNotEmptyAndZero

internal class SchoolNameObserver(private val fragment: ExpertHomeFragment) : Observer<Pair<Long, String?>> {

    override fun onChanged(pair: Pair<Long, String?>?) {
        // Both parts must hold: the id passes isNotEmptyAndZero and the name is non-empty. For
        // example, (12, null) or a null pair falls back to the default text.
        if (pair?.first.isNotEmptyAndZero() && !pair?.second.isNullOrEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.tv_school).isSelected = true
            fragment.requireView().findViewById<TextView>(R.id.tv_school).text = pair?.second
        } else {
            fragment.requireView().findViewById<TextView>(R.id.tv_school).isSelected = false
            fragment.requireView().findViewById<TextView>(R.id.tv_school).text = fragment.getString(R.string.school)
        }
    }

}
