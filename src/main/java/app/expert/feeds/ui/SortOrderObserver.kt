/*
 * Changes the feed order in the view model when a sort radio button is checked.
 */
package app.expert.feeds.ui

import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class SortOrderObserver(private val fragment: ExpertHomeFragment) : Consumer<Int> {

    override fun accept(integer: Int?) {
        // rb_recent maps to "recent" and rb_popular to "popular"; any other id, including null,
        // changes nothing.
        when (integer) {
            R.id.rb_recent -> fragment.viewModel.changeOrder(order = "recent")
            R.id.rb_popular -> fragment.viewModel.changeOrder(order = "popular")
        }
    }

}
