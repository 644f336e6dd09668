/*
 * Shows total-search results as a list of sections, one per TotalSearchModel, each drawn by a
 * TalvarenSectionViewHolder. The model's type string picks a view type from 0 to 4 in
 * getItemViewType. onBindViewHolder uses that number to choose which of the model's lists to map
 * into MarketPlaceModel items and which title and ContentType to bind. Item clicks and "more"
 * clicks from each section reach the constructor callbacks, which are handed to every holder when
 * it is created.
 */
package app.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.TotalSearchModel
import com.peldenix.gdny.repository.local.LocalRepository
import c.h.a.content.ContentType
import app.marketplace.model.MarketPlaceModel

class SearchResultAdapter(
    val itemClickListener: (m: MarketPlaceModel) -> Unit,
    private val moreClickListener: (type : ContentType ) -> Unit,
    val localRepository: LocalRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Section models in display order; addData appends to this list, while setData replaces it.
     */
    private val items = mutableListOf<TotalSearchModel>()

    fun addData(item: List<TotalSearchModel>) {
        items.addAll(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Maps the model's type string to a view type, so "lecture" gives 2; any other string,
     * including "all", throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ContentType.QNA.type -> 0
            ContentType.DATA.type -> 1
            ContentType.LECTURE.type -> 2
            ContentType.STUDY.type -> 3
            ContentType.LIVE.type -> 4
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the view type from the model rather than reading it from the holder.
        when (getItemViewType(position)) {
            0 -> {
                // When the matching list is null, nothing is bound for this position.
                items[position].qna?.let {
                    (holder as TalvarenSectionViewHolder).bindView(R.string.title_qna, ContentType.QNA, items = it.map {
                        // Qna sections are mapped from Board items.
                        MarketPlaceModel.mapper(it)
                    })
                }
            }
            1 -> {
                items[position].data?.let {
                    (holder as TalvarenSectionViewHolder).bindView(R.string.title_learn_file, ContentType.DATA, items = it.map {
                        MarketPlaceModel.mapper(it)
                    })
                }
            }
            2 -> {
                items[position].lecture?.let {
                    (holder as TalvarenSectionViewHolder).bindView(R.string.lecture, ContentType.LECTURE, items = it.map {
                        // Lecture sections are mapped from Lecture items.
                        MarketPlaceModel.mapper(it)
                    } )
                }
            }
            3 -> {
                items[position].study?.let {
                    (holder as TalvarenSectionViewHolder).bindView(R.string.title_lounges, ContentType.STUDY,items = it.map {
                        MarketPlaceModel.mapper(it)
                    } )
                }
            }
            4 -> {
                items[position].live?.let {
                    (holder as TalvarenSectionViewHolder).bindView(R.string.title_live, ContentType.LIVE, items = it.map {
                        MarketPlaceModel.mapper(it)
                    } )
                }
            }
            else -> {
                items[position].live?.let {
                    (holder as TalvarenSectionViewHolder).bindView(R.string.title_live, ContentType.QNA, items = it.map {
                        MarketPlaceModel.mapper(it)
                    })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type creates the same holder class; the types differ only in how they are
        // bound.
        return when (viewType) {
            else -> TalvarenSectionViewHolder(parent, localRepository, moreClickListener, itemClickListener)
        }
    }

    /**
     * Replaces all sections and redraws the whole list.
     */
    fun setData(item: List<TotalSearchModel>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }
}
