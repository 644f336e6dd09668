/*
 * Wraps a Kotlin callback as a View.OnClickListener that passes the captured item on every click.
 */
package app.feed.adapter

import android.view.View
import app.marketplace.model.MarketPlaceModel

class ItemClickListener(private val item: MarketPlaceModel, private val listener: (MarketPlaceModel) -> Unit) : View.OnClickListener {
    override fun onClick(p: View) {
        listener(item)
    }
}
