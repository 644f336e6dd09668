/*
 * Refreshes the header texts whenever a contents-count value arrives. The main word comes from the
 * fragment's category info, and the visit and post counts are formatted into string resources. It
 * calls requireView, so it must only receive updates while the fragment's view exists.
 */
package app.quarovex.fragment.injection

import android.widget.TextView
import androidx.lifecycle.Observer
import app.marketplace.model.MarketPlaceViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toResIdString

internal class CountsObserver(private val fragment: LearnHomeFragment): Observer<MarketPlaceViewModel.MarketPlaceContentsCount?> {
    override fun onChanged(data: MarketPlaceViewModel.MarketPlaceContentsCount?) {
        fragment.requireView().findViewById<TextView>(R.id.tv_main_word).run {
            text = fragment.getCategoryInfo(fragment.viewModel.categoryId)
        }
        fragment.requireView().findViewById<TextView>(R.id.tv_visits_count).run {
            // If the value or a count is null, null is passed to String.format, which prints the
            // text null for a %s or %d placeholder.
            text = String.format(R.string.market_place_visit_user_count.toResIdString(),data?.viewerCount?.toLikeCount())
        }
        fragment.requireView().findViewById<TextView>(R.id.tv_posts_count).run {
            text = String.format(R.string.market_place_post_count.toResIdString(),data?.postCount?.getShortNumberString())
        }
    }
}
