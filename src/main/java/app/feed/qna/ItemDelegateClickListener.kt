/*
 * Routes any click on its view to the delegate's openDetail call.
 */
package app.feed.qna

import android.view.View

internal class ItemDelegateClickListener(private val delegate: QnaViewHolderDelegate) : View.OnClickListener {

    override fun onClick(view: View?) {
        delegate.openDetail()
    }

}
