/*
 * When invoked, hands the presenter's current header data to the optional callback. With no
 * callback it does nothing.
 */
package com.peldenix.gdny.post.md.normal.editor

import com.peldenix.gdny.post.md.normal.PostHeaderData

internal class HeaderDataNotifier(private val headerController: PostHeaderPresenter
                                , private val onHeaderData: ((PostHeaderData) -> Unit)?) : () -> Unit {
    public override fun invoke() {
        if(onHeaderData != null) {
            onHeaderData?.invoke(headerController.headerData)
        }
    }
}
