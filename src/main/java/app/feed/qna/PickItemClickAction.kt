/*
 * Turns a position callback into a model callback: it ignores the position and passes on the bound
 * model.
 */
package app.feed.qna

import app.marketplace.model.MarketPlaceModel

internal class PickItemClickAction(
    private val owner: SmallFeedViewHolder2,
    private val data: MarketPlaceModel,
    private val listener: (MarketPlaceModel) -> Unit
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        listener(data)
    }
}
