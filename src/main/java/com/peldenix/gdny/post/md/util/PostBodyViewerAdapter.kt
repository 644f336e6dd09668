/*
 * Builds a read-only view of a post body by inflating one child view per node from a markdown item
 * editor and binding each view to its content. inflatePostBodyView is the entry point. It resets
 * the shared link preview loader, loads the nodes into an ItemEditor and picks a layout per node
 * through createPostEntityView and getAttachmentViewId. It then sends Element nodes to text
 * styling or to bindLinkElement, and sends Attachment2 nodes to the image, video or file binder
 * after matching each one to a chat Attachment by URL. Link previews load asynchronously and write
 * into their views only while the host is alive and the view is still attached.
 */
package com.peldenix.gdny.post.md.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import timber.log.Timber

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.AudioAttachment
import chat.rocket.common.model.attachment.DocAttachment
import chat.rocket.common.model.attachment.FileAttachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment

import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import com.stfalcon.imageviewer.loader.ImageLoader
import com.peldenix.talvaren.R
import com.peldenix.gdny.group.ui.PlayerActivity
import app.markdown.editor.ItemEditor
import app.poll.attachment.AttributeType
import app.poll.attachment.Divider
import app.poll.attachment.Element
import app.poll.attachment.Node
import app.poll.attachment.Attachment2
import com.peldenix.gdny.post.md.util.extentions.*
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.extensions.*
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.link_preview_loader.LinkPreviewData
import com.peldenix.gdny.util.link_preview_loader.LinkPreviewDataLoader
import com.peldenix.gdny.util.link_preview_loader.LinkPreviewDataLoaderListener
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity

object PostBodyViewerAdapter {
    /**
     * Shared by every call; it turns an Element into the styled text shown in elementTextView.
     */
    private val spannableStringMaker = SpannableStringMaker()
    /**
     * Shared across calls; inflatePostBodyView clears it before each new render.
     */
    private val linkPreviewDataLoader = LinkPreviewDataLoader()

    /**
     * Sets the file name and a thumbnail resource derived from the title, falling back to a
     * default icon. Input that is not a FileAttachment leaves the view unbound.
     */
    private fun bindFileAttachment(context: Context, elementView: View, attachment: Attachment?) {
        if (attachment is FileAttachment) {
            val fileNameView: TextView = elementView.findViewById(R.id.text_file_name)
            fileNameView.text = attachment.title
            attachment.title?.toFileThumbnailResource()?.let {
                elementView.findViewById<ImageView>(R.id.image_file_icon).setImageResource(it)
            }.ifNull {
                elementView.findViewById<ImageView>(R.id.image_file_icon).setImageResource(R.drawable.df_ic)
            }

            // Audio and document files open with an external ACTION_VIEW intent for their URL;
            // other file types get no click handler.
            if (attachment is AudioAttachment) {
                elementView.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url))
                    context.startActivity(intent)
                }
            } else if (attachment is DocAttachment) {
                elementView.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url))
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Loads the image into the inline ImageView, so a non-image attachment loads a null URL. When
     * the attachment is an ImageAttachment, a tap opens a full-screen viewer for that single
     * image.
     */
    private fun bindImageAttachment(context: Context, elementView: View, attachment: Attachment?) {
        val image = attachment as? ImageAttachment
        GlideApp.with(context).load(image?.url).into(elementView.findViewById<ImageView>(R.id.image_attachment))

        image?.let {
            elementView.findViewById<ImageView>(R.id.image_attachment).setOnClickListener {
                // The overlay carries the download button; its url and filename are set before the
                // viewer is built with it.
                val overlayView = DownloadOverlayView(context).apply {
                    url = image.url
                    filename = image.title
                    setDownloadable(true)
                }

                // The viewer gets a list holding exactly one URL, so start position 0 is the only
                // page.
                val imageList = ArrayList<String?>().also { list -> list.add(image.url) }
                val imageLoader = object : ImageLoader<String?> {
                    override fun loadImage(imageView: ImageView, url: String?) {
                        GlideApp.with(context).load(url).into(imageView)
                    }
                }
                val imageViewerBuilder = StfalconImageViewer.Builder(context, imageList, imageLoader)
                        .withStartPosition(0)
                        .withHiddenStatusBar(true)
                        .withOverlayView(overlayView)
                        .withImageChangeListener(object : OnImageChangeListener {
                            // Reapplies the download state and target whenever the page changes;
                            // with one image this always restores the same url and filename.
                            override fun onImageChange(position: Int) {
                                overlayView.initDownloadButton(true)
                                overlayView.url = image.url
                                overlayView.filename = image.title
                            }
                        })
                val imageViewer = imageViewerBuilder.show()

                // Dismissing from the overlay closes the viewer returned by show(), so this
                // listener is registered after show.
                overlayView.onDismisslistener {
                    imageViewer.dismiss()
                }
            }
        }
    }

    /**
     * The first attribute's value is the link, and attachScheme normalises it both for the preview
     * and for the web view intent. Elements whose first attribute has a null value stay unbound.
     */
    private fun bindLinkElement(context: Context, elementView: View, element: Element) {
        element.attributes?.first()?.value?.let { url ->
            Timber.d("LinkPreview:Url = $url attachedScheme = ${url.attachScheme()}")
            attachLinkPreviewDataToView(context, elementView, url.attachScheme())
            elementView.setOnClickListener {
                context.startActivity(context.newIntentForWebViewActivity(url.attachScheme()))
            }
        }
    }

    /**
     * Loads the thumbnail; a tap starts PlayerActivity only when both url and title are present.
     */
    private fun bindVideoAttachment(context: Context, elementView: View, attachment: Attachment?) {
        val video = attachment as? VideoAttachment
        GlideApp.with(context).load(video?.thumbUrl)
                .into(elementView.findViewById<ImageView>(R.id.video_thumbnail))

        video?.let {
            elementView.findViewById<ImageView>(R.id.video_thumbnail).setOnClickListener {
                if (video.url != null && video.title != null)
                    PlayerActivity.play(context, video.url, video.title!!)
            }
        }
    }

    /**
     * Picks a layout by node type. A hyperlink-first Element gets the link layout, other Elements
     * get the plain one, Attachment2 gets the layout from getAttachmentViewId and Divider gets the
     * divider. Any other node, or an attachment of an unmatched type, returns null and gets no
     * view. The view is inflated with a null parent, so the layout params come from addView.
     */
    private fun createPostEntityView(context: Context, entity: Node): View? {
        var entityView: View? = null
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        when (entity) {
            is Element -> {
                if (entity.attributes?.firstOrNull()?.type == AttributeType.HYPERLINK) {
                    entityView = inflater.inflate(R.layout.item_post_element_link_for_view, null)
                } else {
                    entityView = inflater.inflate(R.layout.item_post_element_for_view, null)
                }
            }
            is Attachment2 -> {
                getAttachmentViewId(entity)?.let {
                    entityView = inflater.inflate(it, null)
                }
            }
            is Divider -> {
                entityView = inflater.inflate(R.layout.item_post_divider, null)
            }
        }
        return entityView
    }

    /**
     * Only the first attribute decides. For example, a first attribute of type VIDEO gives the
     * shared video and audio layout, and any type besides IMAGE, VIDEO or FILE gives null.
     */
    private fun getAttachmentViewId(attachment: Attachment2): Int? {
        attachment.attributes?.first()?.let {
            if (it.type == AttributeType.IMAGE) {
                return R.layout.item_post_attachment_image
            } else if (it.type == AttributeType.VIDEO) {
                return R.layout.item_post_attachment_video_and_audio
            } else if (it.type == AttributeType.FILE) {
                return R.layout.item_post_attachment_file_for_view
            }
        }
        return null
    }

    /**
     * Callbacks may arrive after the screen is gone, so onLoaded checks for a destroyed Activity
     * and a detached view before touching anything. Each target child is looked up as optional, so
     * a layout missing any of them still gets the rest filled.
     */
    fun attachLinkPreviewDataToView(context: Context, view: View, linkUrl: String) {
        linkPreviewDataLoader.getPreviewData(linkUrl, object : LinkPreviewDataLoaderListener {
            override fun onLoaded(previewData: LinkPreviewData) {
                Timber.d("LinkPreview:Data = $previewData")
                if (context is Activity && context.isDestroyed) return
                if (view.isAttachedToWindow.not()) return

                view.findViewById<ImageView>(R.id.image_thumbnail)?.let {
                    GlideApp.with(context).load(previewData.imageUrl).placeholder(R.drawable.msg_default).into(it)
                }
                view.findViewById<TextView>(R.id.text_link_title)?.let {
                    it.text = previewData.title
                }
                view.findViewById<TextView>(R.id.text_link_url)?.let {
                    it.text = previewData.url
                }
                view.findViewById<TextView>(R.id.text_link_description)?.let {
                    it.text = previewData.description
                }
            }

            // Failures are only logged; the view keeps its layout defaults.
            override fun onFailed(throwable: Throwable) {
                Timber.e(throwable)
            }
        })
    }

    /**
     * elementList may be null. attachmentList supplies the chat attachments that Attachment2 nodes
     * refer to by an id contained in their URL.
     */
    fun inflatePostBodyView(context: Context, attachmentList: List<Attachment>?, viewGroup: ViewGroup, elementList: List<Node>?) {
        // Drops state from the previous render before new previews are requested.
        linkPreviewDataLoader.clear()

        val itemEditor = ItemEditor().apply { setDataSet(elementList) }
        // Views are added at the node's index, capped at the child count when earlier nodes got
        // no view, so the ViewGroup order matches the editor's item order.
        itemEditor.items.forEachIndexed { index, entity ->
            val elementView = createPostEntityView(context, entity)
            elementView?.let { view ->
                viewGroup.addView(view, minOf(index, viewGroup.childCount))
                when (entity) {
                    is Element -> {
                        // Link elements skip all of the text styling below.
                        if (entity.hasLinkAttribute())
                            bindLinkElement(context, view, entity)
                        else {
                            if (entity.hasOrderedListAttribute()) {
                                // Continue the numbering of the list item directly above, unless it is a heading or quotation
                                val offset = if (itemEditor.existElementAbove(index) &&
                                        !(itemEditor.getItemAt(index - 1) as Element).let { it.hasHeadingAttribute() || it.hasQuotationAttribute() })
                                    ((itemEditor.getItemAt(index - 1) as Element).orderedAttribute?.orderNumber ?: 0) + 1 else 1
                                // Writes the computed number back into the node, so the next list
                                // item, which reads index - 1, continues from it. Example: items
                                // numbered 1 and 2 make the following item 3.
                                entity.orderedAttribute?.orderNumber = offset
                                view.findViewById<TextView>(R.id.prefixTextView).apply { setText(" $offset.", TextView.BufferType.NORMAL) }
                            }

                            // Only one of these styles applies, checked in this order; a quotation
                            // is centred without any change to its prefix.
                            if (entity.hasQuotationAttribute()) {
                                view.findViewById<TextView>(R.id.elementTextView).apply {
                                    gravity = Gravity.CENTER
                                }
                            } else if (entity.hasHeadingAttribute()) {
                                view.findViewById<TextView>(R.id.prefixTextView).apply {
                                    visibility = View.GONE
                                }
                            } else if (entity.hasUnorderedListAttribute()) {
                                view.findViewById<TextView>(R.id.prefixTextView).apply {
                                    visibility = View.VISIBLE
                                    // Unordered items show a bullet prefix. Ordered items keep the
                                    // number set above and only have their prefix made visible in
                                    // the next branch.
                                    setText(" \u2022", TextView.BufferType.NORMAL)
                                }
                            } else if (entity.hasOrderedListAttribute()) {
                                view.findViewById<TextView>(R.id.prefixTextView).apply {
                                    visibility = View.VISIBLE
                                }
                            }
                            // Set as SPANNABLE so that Linkify can add URL spans on top of the
                            // markdown styling in the next step.
                            view.findViewById<TextView>(R.id.elementTextView).apply {
                                setText(spannableStringMaker.getSpannableString(entity), TextView.BufferType.SPANNABLE)
                            }
                            Linkify.addLinks(view.findViewById<TextView>(R.id.elementTextView),
                                    Linkify.WEB_URLS)
                        }
                    }
                    is Attachment2 -> {
                        entity.attributes?.let { attributes ->
                            attributes.first()?.let { primaryAttribute ->
                                val attachedId = primaryAttribute.value
                                // Matching first looks for the whole id inside each URL, then only
                                // for its last path segment; for example, an id "a/b/c" falls back
                                // to matching "c". With no id or no list, the binder gets null.
                                val attachment = if (attachedId != null && attachmentList != null) {
                                    attachmentList.firstOrNull { it.url.contains(attachedId) } ?:
                                            attachmentList.firstOrNull { it.url.contains(attachedId.split("/").last()) }
                                } else null
                                // The binder is chosen by the same first attribute type that
                                // getAttachmentViewId used to pick the layout, so each binder
                                // finds the views it expects.
                                if (primaryAttribute.type == AttributeType.IMAGE) bindImageAttachment(context, view, attachment)
                                else if (primaryAttribute.type == AttributeType.VIDEO) bindVideoAttachment(context, view, attachment)
                                else if (primaryAttribute.type == AttributeType.FILE) bindFileAttachment(context, view, attachment)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
