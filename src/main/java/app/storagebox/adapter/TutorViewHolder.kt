/*
 * Fills a storage-box row for a tutor study class and wires two listeners. The bookmark toggle
 * reports changes through bookmarkListener, and tapping the row opens tutor details. When Contents
 * has no study_class, bind changes nothing and returns null.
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
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.inflate

/**
 * With the default null bookmarkListener, bookmark presses only flip the check mark.
 */
class TutorViewHolder(parent: ViewGroup, val bookmarkListener: ((Boolean, Long, Constants.StorageBoxFilter) -> Unit)? = null): RecyclerView.ViewHolder(parent.inflate(R.layout.item_storage_box_list)) {
    fun bind(data: Contents, filterStatus: String) = data.study_class?.let {
        itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_img_library_module_lesson)
        itemView.findViewById<TextView>(R.id.tv_content).text = it.class_name
        itemView.findViewById<TextView>(R.id.tv_type).text = itemView.context.getString(R.string.meet_tutor)
        // A missing bookmark state leaves the checkbox untouched
        val checked = it.is_bookmarked?.toInt()
        // Values other than 0 or 1 also leave the check mark unchanged, so a recycled row can keep
        // the previous item's state.
        if(checked ==0 ) itemView.findViewById<CheckedTextView>(R.id.iv_bookmark).setChecked(false)
        else if(checked==1) itemView.findViewById<CheckedTextView>(R.id.iv_bookmark).setChecked(true)
        // The toggle shows only for the exact filter text "bookmarked"; any other filter hides it
        // with GONE.
        if(filterStatus =="bookmarked")
            itemView.findViewById<CheckedTextView>(R.id.iv_bookmark).visibility = View.VISIBLE
        else
            itemView.findViewById<CheckedTextView>(R.id.iv_bookmark).visibility = View.GONE

        // Both listeners are replaced on every bind, so they always hold this row's current data.
        itemView.findViewById<CheckedTextView>(R.id.iv_bookmark).setOnClickListener(TutorBookmarkClickListener(it, itemView, this, data, filterStatus))
        itemView.setOnClickListener(TutorItemClickListener(itemView, this, data, filterStatus))
    }
}
