/*
 * Item handler that ignores every MarketPlacePickChildViewModel passed in, for callers that
 * require some callback.
 */
package com.peldenix.gdny.subhome.qna.ui

import app.marketplace.model.MarketPlacePickChildViewModel

internal object NoOpItemHandler : Function1<MarketPlacePickChildViewModel, Unit> {

    override fun invoke(item: MarketPlacePickChildViewModel) {}

}
