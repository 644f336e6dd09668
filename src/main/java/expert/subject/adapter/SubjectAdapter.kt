/*
 * Shows a list of Code items in a RecyclerView. setItems replaces the whole list and redraws every
 * row. Because each position is its own view type, positions 0 and 1 get SubjectTextHolder and
 * every later row gets SubjectImageHolder. Both holders bind the item and the optional click
 * callback, and put their click subscriptions into the disposables passed in by the caller.
 */
package expert.subject.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.tutor.domain.Code
import io.reactivex.disposables.CompositeDisposable

class SubjectAdapter(private val disposables: CompositeDisposable, private val onItemClick: ((Code) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Starts empty on first access; setItems is the only code that fills it.
     */
    private val items: MutableList<Code> by lazy(CodeListFactory)

    /**
     * Since every row has its own view type, a recycled holder only comes back for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SubjectTextHolder){
            holder.bind(items[position],onItemClick)
        }else if (holder is SubjectImageHolder){
            holder.bind(items[position],onItemClick)
        }
    }

    fun setItems(newItems:List<Code>){
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    // The view type is the position, so the first two items use SubjectTextHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType < 2) {
        SubjectTextHolder(parent, disposables)
    } else {
        SubjectImageHolder(parent, disposables)
    }
}
