/*
 * Binder that writes the book URL into the link text view inside the book attachment layout.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.peldenix.talvaren.R
import kotlin.jvm.internal.Ref

internal class BookLinkBinder(private val rootView: View,
private val activity: HomeFeedShowAllActivity,
private val items: List<Any>,
private val label: String,
private val bookUrl: String,
private val urlRef: Ref.ObjectRef<*>) : ()->Unit {

    override fun invoke() {
        // The URL text view is looked up within the book attachment frame, not directly on the
        // root view.
        rootView.findViewById<FrameLayout>(R.id.layout_attachment_book).let {
            it.findViewById<TextView>(R.id.text_book_link_url).let {
                it.text = bookUrl
            }
        }
    }
}
