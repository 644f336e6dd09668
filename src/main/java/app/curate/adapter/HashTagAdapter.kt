/*
 * Lists hashtag strings as tag buttons in a RecyclerView, showing each through toTag. A tapped
 * row's position is reported to the constructor's listener through TagClickListener.
 */
package app.curate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toTag

class HashTagAdapter(private val listener: (Int) -> Unit) : RecyclerView.Adapter<HashTagAdapter.TagViewHolder>() {
    private var tags : ArrayList<String>? = arrayListOf()
    /**
     * When false, bind greys the tag text. It only affects rows bound after it is set.
     */
    var isSelectable = true

    override fun getItemCount(): Int {
        return if(this.tags!=null) {
            this.tags!!.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags!!.get(position)
        holder.bind(position, tag, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(parent.inflate(R.layout.item_category_tag))
    }

    fun setData(data: List<String>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setData is called again.
        tags = ArrayList(data)
        notifyDataSetChanged()
    }

    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, tag: String, listener: (Int) -> Unit) = with(itemView) {
            itemView.findViewById<TextView>(R.id.button_category).text = tag.toTag()
            if(!isSelectable) {
                itemView.findViewById<TextView>(R.id.button_category).setTextColor(ContextCompat.getColor(itemView.context,R.color.text_999999))
            }
            // The listener gets the position captured at bind time, not the tag text.
            itemView.setOnClickListener(TagClickListener(this@TagViewHolder, tag, listener, position))
        }
    }


}
