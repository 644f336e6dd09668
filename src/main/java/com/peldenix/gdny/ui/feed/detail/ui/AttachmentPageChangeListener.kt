/*
 * Keeps the multi-attachment pager's position label in step with the page the user lands on; only
 * page selection does any work, and the scroll callbacks are empty. The label is looked up again
 * from the shared root view on each selection.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.peldenix.talvaren.R
import app.feed.model.AttachmentModel

class AttachmentPageChangeListener(private val attachments: List<AttachmentModel>,
                                   private val rootView: View,
                                   private val activity: HomeFeedShowAllActivity ) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        var layoutAttachmentMulti = rootView.findViewById(R.id.layout_attachment_multi) as FrameLayout
        val textIndicator = layoutAttachmentMulti.findViewById(R.id.text_indicator) as TextView
        // Positions are zero-based, so selecting the third of five pages shows 3 / 5.
        textIndicator.text = String.format("%d / %d", position + 1, attachments.size)

    }
}
