/*
 * Callback for clicked marketplace models that opens the home feed show-all screen with the
 * model's id, but only for Q&A holder items.
 */
package com.peldenix.gdny.search.ui

import app.marketplace.model.HolderType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

internal class FeedShowAllClickListener(owner: SearchQnaFragment) : (MarketPlaceModel) -> Unit {
    private val owner: SearchQnaFragment = owner

    override fun invoke(model: MarketPlaceModel) {
        if(model.type is HolderType.QnaHolder) {
            // Skipped when the fragment has no activity.
            owner.activity?.run {
                startActivity(newIntentHomeFeedShowAllActivity(model.id))
            }
        }
    }

}
