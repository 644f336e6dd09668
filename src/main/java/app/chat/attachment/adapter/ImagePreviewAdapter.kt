/*
 * Shows attachment images as rounded thumbnails and opens a full-screen swipeable viewer on tap.
 * dataSet holds the attachments, replaced by setData or appended to by addData, and urls is a
 * parallel list of their url values that is rebuilt from dataSet on every bind; the viewer pages
 * through urls. A tap builds a DownloadOverlayView with downloading turned off, starts the
 * StfalconImageViewer at the tapped row, keeps the overlay's url and indicator in step while the
 * user swipes, and closes the viewer when the overlay reports dismissal.
 */
package app.chat.attachment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.rocket.common.model.attachment.Attachment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.g_item_secret_preview.view.*

class ImagePreviewAdapter(val context: Context) : RecyclerView.Adapter<ImagePreviewAdapter.PreviewViewHolder>() {
    private var dataSet: ArrayList<Attachment> = ArrayList()
    // Assigned in onBindViewHolder before the click listener that reads it is attached, so any
    // click sees an initialized list.
    private lateinit var urls: List<String>

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        // Rebuilt on each bind, so after addData appends 3 images to 5, the next bound row gives
        // the viewer all 8 urls.
        urls = ArrayList<String>(dataSet.size).apply{
            dataSet.forEach {
                add(it.url)
            }
        }

        holder.bind(context, position)
    }

    // A null list leaves the adapter empty.
    fun setData(data: List<Attachment>?) {
        dataSet.clear()

        data?.let {
            dataSet.addAll(it)
        }

        notifyDataSetChanged()
    }

    // With null data nothing is appended and a zero-length range is announced.
    fun addData(data: List<Attachment>?) {
        val start = dataSet.size

        data?.let {
            dataSet.addAll(it)
        }

        // The appended rows are announced as inserted at the old end.
        notifyItemRangeInserted(start, data?.size ?: 0)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        return PreviewViewHolder(parent.inflate(R.layout.g_item_secret_preview))
    }

    inner class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * position is captured by the click listener and used both as the overlay's first url and
         * as the viewer's start page.
         */
        fun bind(context: Context, position: Int) {
            GlideApp.with(context)
                    .load(dataSet[position].url)
                    .placeholder(R.drawable.rounded_background_radius_2_color_33080000)
                    .apply(RequestOptions().transform(RoundedCorners(getDp(1))))
                    .into(itemView.image_preview)

            itemView.setOnClickListener {
                val overlayView = DownloadOverlayView(context)
                overlayView.setDownloadable(false)
                overlayView.url = dataSet[position].url

                // The indicator with the total count is shown only when there is at least one url.
                if(!urls.isNullOrEmpty())
                    overlayView.setIndicator(true, entryCount = urls.size)

                val image = StfalconImageViewer.Builder<String>(context, urls) { imageView, url ->
                    GlideApp.with(context)
                            .load(url)
                            .into(imageView)
                }
                        .withStartPosition(position)
                        .withHiddenStatusBar(true)
                        .withOverlayView(overlayView)
                        .withImageChangeListener(object : OnImageChangeListener {
                            // This position is the viewer's current page, not the bound row; e.g.
                            // swiping to page 2 of 5 sets urls[2] and setIndicator(true, 2, 5).
                            override fun onImageChange(position: Int) {
                                overlayView.initDownloadButton(false)
                                overlayView.url = urls[position]

                                overlayView.setIndicator(true, position, urls.size)
                            }
                        })
                        .show()

                // The overlay's dismissal closes the viewer it belongs to, captured as image after
                // show().
                overlayView.onDismisslistener {
                    image.dismiss()
                }
            }
        }
    }
}
