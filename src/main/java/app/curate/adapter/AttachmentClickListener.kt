/*
 * Reports a tap on an attachment image to the pager's listener with the attachment's URL, its
 * title as text and the page position.
 */
package app.curate.adapter

import android.view.View
import app.feed.model.AttachmentModel

internal class AttachmentClickListener(private val attachment: AttachmentModel, private val pager: AttachmentPagerAdapter, private val position: Int, private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.pager.listener.invoke(this.attachment.attachmentUrl,this.attachment.attachmentTitle.toString(),this.position)
    }
}
