/*
 * Bookmark callback that ignores every model and position, for lists that offer no bookmarking.
 */
package com.peldenix.gdny.search.ui

import app.marketplace.model.MarketPlaceModel

internal object NoOpBookmarkListener : (MarketPlaceModel, Int) -> Unit {
    override fun invoke(model: MarketPlaceModel, position: Int) {
    }
}
