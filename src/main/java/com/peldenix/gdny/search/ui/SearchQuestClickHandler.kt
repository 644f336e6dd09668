package com.peldenix.gdny.search.ui

import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity

/**
 * A tapped quest opens its detail screen; nothing happens while the fragment is detached.
 */
class SearchQuestClickHandler(val provider: SearchAdapterProvider) : (MarketPlaceModel) -> Unit {
    override fun invoke(data: MarketPlaceModel) {
        provider.fragment.activity?.let { activity ->
            activity.startActivity(activity.newIntentForQuestDetailActivity(data.id))
        }
    }
}
