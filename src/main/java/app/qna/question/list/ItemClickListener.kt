/*
 * Passes a tap on a list row to the adapter's callback with the row's item.
 */
package app.qna.question.list

import android.view.View
import app.marketplace.model.MarketPlaceModel

internal class ItemClickListener(
    private val item: MarketPlaceModel,
    private val view: View,
    private val model: MarketPlaceModel,
    private val listener: ((model: MarketPlaceModel) -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null listener makes the tap do nothing; the clicked view is not used.
        listener?.invoke(item)
    }
}
