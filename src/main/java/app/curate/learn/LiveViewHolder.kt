/*
 * Binds one live media card with its thumbnail, subject, viewer count and elapsed-time string. A
 * tap on the card opens the medium through MediumClickListener. The bound medium is also kept in a
 * field on each bind.
 */
package app.curate.learn

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LiveViewHolder(parent: ViewGroup, val boardClickListener: ContentClickListener?) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_learn_live, false)) {

    private var medium: Medium? = null

    fun bindView(medium: Medium?) {
        this.medium = medium
        // The thumbnail is center-cropped with its corners rounded by getDp(9).
        GlideApp.with(itemView.context).load(medium?.thumbnail_url).placeholder(R.drawable.ic_img_module_type_a_default)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(getDp(9))))
                .into(itemView.findViewById<ImageView>(R.id.image_thumb))
        itemView.findViewById<TextView>(R.id.text_title).text = medium?.subject
        // elapsed time since creation, shifted back by nine hours before formatting
        val time = if (medium != null) {
            val timestamp = medium.created_at
            val now = System.currentTimeMillis()
            val diff = now - timestamp
            val backToUTC = 32400000
            // Subtracting nine hours and then formatting in GMT+09:00 cancel each other out, so
            // the fields show the raw difference. For example, a diff of 3,723,000 ms prints as
            // 01:02:03. A duration of one day or more wraps around, because only the hour of the
            // day is printed.
            val acc_time = diff - backToUTC
            val inner_date = Date(acc_time)
            val df = SimpleDateFormat("HH:mm:ss", Locale.KOREA)
            df.timeZone = TimeZone.getTimeZone("GMT+09:00")
            df.format(inner_date)
        } else {
            "00:00:00"
        }
        // The formatted view count and the time string share one resource pattern. Without a
        // medium, the time part shows 00:00:00.
        itemView.findViewById<TextView>(R.id.text_view_count).text = String.format(itemView.context.getString(R.string.learn_live_viewer_count), medium?.view_count.toLikeCount(), time)

        itemView.setOnClickListener(MediumClickListener(this@LiveViewHolder, medium))

    }
}
