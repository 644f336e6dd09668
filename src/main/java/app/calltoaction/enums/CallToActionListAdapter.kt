/*
 * Supplies a RecyclerView with one AnswerViewHolder per AlteRioItem. Binding passes the row
 * position, its item and the shared CallToActionListener to the holder, so the list and the
 * listener are fixed at construction.
 */
package app.calltoaction.enums

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import teltevo.adapter.AnswerViewHolder
import teltevo.adapter.CallToActionListener
import teltevo.adapter.model.AlteRioItem

class CallToActionListAdapter(private val items: List<AlteRioItem>, private val clickListener: CallToActionListener) : RecyclerView.Adapter<AnswerViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(position, items[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder = AnswerViewHolder(parent)
}
