/*
 * Reacts to a category change: the pair's first value is an id used to fetch subjects, and its
 * second is the label shown in the category text view.
 */
package app.expert.feeds.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class CategoryObserver(private val fragment: ExpertHomeFragment) : Observer<Pair<Long, String?>> {
    override fun onChanged(pair: Pair<Long, String?>) {
        // If the fragment has no view, the ?. chain skips the label, but subjects are still
        // fetched.
        fragment.view?.findViewById<AppCompatTextView>(R.id.tv_category)?.text = pair.second
        fragment.viewModel.fetchSubjects(pair.first)
    }
}
