/*
 * Fills a storage-box list row for a study request with icon, type, subject, creation time and
 * status. It then hides the bookmark toggle and attaches a listener that opens the request. When
 * Contents has no study_request, bind changes nothing and returns null.
 */
package app.storagebox.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.extensions.inflate
import java.text.SimpleDateFormat

class RequestViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.item_storage_box_list)) {
    fun bind(data: Contents) = data.study_request?.let {
        itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_img_library_module_lesson)
        itemView.findViewById<TextView>(R.id.tv_type).text = it.study_type_name

        // The +09:00 suffix is matched as literal text, not read as a zone, so parsing and
        // formatting both use the device's default zone and the shown clock time matches the
        // string's digits.
        val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS+09:00")
        // Uses a 12-hour clock with a marker, so 14:05 is shown as 02:05 with PM in an English
        // locale.
        val outFormat = SimpleDateFormat("yyyy.MM.dd a hh:mm")
        val date = inFormat.parse(it.created_at)
        val textTime = outFormat.format(date)

        itemView.findViewById<TextView>(R.id.tv_content).text = it.sub_subject_name
        itemView.findViewById<TextView>(R.id.tv_sub_content).visibility = View.VISIBLE
        // The trailing separator divides the time from the status text placed after it.
        itemView.findViewById<TextView>(R.id.tv_sub_content).text = "$textTime | "
        itemView.findViewById<TextView>(R.id.tv_content_state).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_content_state).text = it.request_status_name
        val marginLeft = itemView.findViewById<TextView>(R.id.tv_content_state).layoutParams as ViewGroup.MarginLayoutParams
        // A negative start margin of 10 pixels pulls the status text toward the time.
        marginLeft.marginStart = -10
        itemView.findViewById<TextView>(R.id.tv_content_state).layoutParams = marginLeft

        // Request rows get no bookmark listener, and GONE frees the toggle's space.
        itemView.findViewById<CheckedTextView>(R.id.iv_bookmark).visibility = View.GONE
        itemView.setOnClickListener(RequestItemClickListener(it, itemView, this, data))
    }
}
