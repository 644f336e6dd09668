/*
 * Bookmark toggle handler that discards both the new state and the item, so nothing changes on a
 * toggle.
 */
package com.peldenix.gdny.subhome.qna.ui

import app.marketplace.model.MarketPlacePickChildViewModel

internal object NoOpToggleHandler : Function2<Boolean, MarketPlacePickChildViewModel, Unit> {

    override fun invoke(bookmarked: Boolean, item: MarketPlacePickChildViewModel) {}

}
