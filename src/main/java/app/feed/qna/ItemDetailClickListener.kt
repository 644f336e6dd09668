/*
 * Routes any click on its view to the delegate's showMoreMenu call.
 */
package app.feed.qna

import android.view.View

internal class ItemDetailClickListener(private val delegate: QnaViewHolderDelegate): View.OnClickListener {

    override fun onClick(view: View?) {
        delegate.showMoreMenu()
    }

}
