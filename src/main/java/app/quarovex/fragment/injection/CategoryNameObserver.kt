/*
 * Writes the String half of each emitted pair into the category label and ignores the Long.
 * Updates arriving while the fragment has no view are dropped.
 */
package app.quarovex.fragment.injection

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class CategoryNameObserver(private val fragment: LearnHomeFragment): Observer<Pair<Long,String>> {
    override fun onChanged(data: Pair<Long,String>) {
        fragment.view?.findViewById<AppCompatTextView>(R.id.tv_category)?.run {
            text = data.second
        }
    }
}
