package app.curate.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.g_item_interest.view.*
import timber.log.Timber

/**
 * Renders a list of interests as tappable chips and keeps the set of selected interest ids across
 * rebinds.
 */
class InterestAdapter(private val listener:(Int, Int, String) -> Unit):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var dataSet = arrayListOf<Interest>()
    /**
     * Selection is held by id, not by position, so it survives a reorder of the data set; it is
     * changed only by setData and clickInterest.
     */
    private var selectedIds = arrayListOf<Long>()

    /**
     * Hands out a copy, so callers can't change the selection behind the adapter's back.
     */
    val selectDataIdSet:List<Long>
        get() = selectedIds.toList()


    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("onBindViewHolder $position : ${holder}")
        (holder as? InterestViewHolder)?.let { _holder ->
            val item = dataSet[position]
            _holder.bind(position, item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = parent.inflate(R.layout.g_item_interest)
        return InterestViewHolder(itemView)
    }

    /**
     * A null list clears both the items and the selection, leaving an empty adapter.
     */
    fun setData(items: List<Interest>?) {
        dataSet.clear()
        items?.run {
            dataSet.addAll(items)
        }
        // Any selection from the previous list is dropped before the new one is seeded; ids
        // repeated in the input are added once per occurrence.
        selectedIds.clear()
        // Start with the interests that are already marked as selected
        selectedIds += items?.filter { it.interest == true }?.map { it.id } ?: emptyList()
        Timber.d("setDataFieldItems $items")
        // Every row is rebound, because both the items and the selection may have changed.
        notifyDataSetChanged()
    }

    inner class InterestViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        /**
         * The click listener is set again on every bind so that a recycled view acts on the
         * interest it now shows.
         */
        fun bind(position: Int, interest: Interest){
            Timber.d("setDataFieldItems bind $position : $interest")
            itemView.text_interest.text = interest.name
            setInterest(itemView, interest)
            itemView.image_interest_bg.setOnClickListener(InterestClickListener2(this, interest))
        }

        /**
         * Toggles the selection and repaints the chip right away, without waiting for a rebind;
         * selected chips get the accent fill with white text, unselected ones a white fill with
         * grey text.
         */
        fun clickInterest(itemView: View, interest: Interest) {
            if (selectedIds.contains(interest.id)) {
                selectedIds.remove(interest.id)
                GlideApp.with(itemView.context)
                        .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.white)))
                        .apply(RequestOptions().transform(RoundedCorners(10f.dpToPx(itemView.context).toInt())))
                        .into(itemView.image_interest_bg)
                itemView.text_interest.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_515151))
            } else {
                selectedIds.add(interest.id)
                GlideApp.with(itemView.context)
                        .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.colorAccent)))
                        .apply(RequestOptions().transform(RoundedCorners(10f.dpToPx(itemView.context).toInt())))
                        .into(itemView.image_interest_bg)
                itemView.text_interest.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            }
        }

        /**
         * Paints the chip from the current selection; it must match the colours that clickInterest
         * uses, or a chip would change colour after scrolling.
         */
        fun setInterest(itemView: View, interest: Interest){
            if(selectedIds.contains(interest.id)){
                GlideApp.with(itemView.context)
                        .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.colorAccent)))
                        .apply(RequestOptions().transform(RoundedCorners(10f.dpToPx(itemView.context).toInt())))
                        .into(itemView.image_interest_bg)
                itemView.text_interest.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            }else{
                GlideApp.with(itemView.context)
                        .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.white)))
                        .apply(RequestOptions().transform(RoundedCorners(10f.dpToPx(itemView.context).toInt())))
                        .into(itemView.image_interest_bg)

                itemView.text_interest.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_515151))
            }
        }
    }
}
