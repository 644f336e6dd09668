/*
 * Forwards a bookmark toggle for a marketplace item, with its list position, to the quest
 * fragment's view model.
 */
package com.peldenix.gdny.search.ui

import app.marketplace.model.MarketPlaceModel

class BookmarkChangeHandler (val provider: SearchAdapterProvider): (MarketPlaceModel, Int)->Unit {

    override fun invoke(data: MarketPlaceModel, position: Int) {
        provider.fragment.viewModel.changeBookmarkState(data, position)
    }
}
