package com.peldenix.gdny.subhome.live.ui

import app.marketplace.model.MarketPlaceModel

/**
 * Click handler for MarketPlaceModel.
 * Opens the detail of the item's medium.
 */
internal class OpenDetailAction(
        private val fragment: LiveHomeFragment,
        private val mediums: List<*>
) : Function1<MarketPlaceModel, Unit> {

    /**
     * Only the item's medium is passed on; the mediums list held by this action is not read.
     */
    override fun invoke(item: MarketPlaceModel) {
        fragment.openDetail(item.medium)
    }

}
