/*
 * Holds its own copy of Medium items and shows a capped number of them, each as a
 * VodItemViewHolder bound with the shared listener.
 */
package app.curate.learn

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import com.peldenix.gdny.repository.legacy.model.Medium

class VodAdapter(
    val boardClickListener: ContentClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<Medium>()

    override fun getItemCount(): Int {
        // 0, 1 or 2 items show as is. Exactly 3 shows 2, so the two-column grid never ends in a
        // lone cell. Four or more, say 7, show 4. Only the first cells of the list are ever bound.
        return when {
            items.size == 3 -> 2
            items.size < 4 -> items.size
            else -> 4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VodItemViewHolder).bind(items[position], boardClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VodItemViewHolder(parent)
    }

    fun setData(list: List<Medium>?) {
        items.clear()
        list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }
}
