/*
 * Shows rankings beneath a single header row. setData rebuilds the backing list with a placeholder
 * Ranking whose ranking is "-1" in front, getItemViewType recognizes that marker, and
 * onCreateViewHolder inflates the header layout for it and the item layout otherwise. Both holders
 * read the interest name from LocalRepository at bind time and execute pending bindings right
 * away.
 */
package com.peldenix.gdny.photo_qna.ranking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ItemTelteVoRankingBinding
import app.ui.databinding.TelteVoRankingHeaderBinding
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.Ranking
import io.reactivex.disposables.CompositeDisposable

class TelteVoRakingAdapter(private val localRepository: LocalRepository, private val listener: RankingClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {
    /**
     * Cleared rather than disposed, so it can still take new disposables afterwards.
     */
    private val disposables : CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Header placeholder at index 0, then the rankings; empty after setData(null).
     */
    private var dataSet: ArrayList<Ranking> = arrayListOf<Ranking>()

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_RANKING = 1
    }

    /**
     * Fires only if this adapter was added as an observer of some Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() = disposables.clear()

    inner class HeaderViewHolder(private val headerBinding: TelteVoRankingHeaderBinding) : RecyclerView.ViewHolder(headerBinding.root){
        fun bind() {
            // Binding variable 44: header title text
            headerBinding.setVariable(44, String.format(itemView.context.getString(R.string.title_qna_real_time_hot), localRepository.get("interest_name")))
            headerBinding.executePendingBindings()
        }
    }

    inner class ItemViewHolder(private val itemBinding: ItemTelteVoRankingBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun bind(position: Int, item: Ranking) {
            itemBinding.setVariable(57, item)
            // Example: interest name "Cats" gives "Cats MASTER"; a null or empty name gives an
            // empty label.
            val master = if (localRepository.get("interest_name").isNullOrEmpty()) ""
            else "${localRepository.get("interest_name")} MASTER"
            // The user's own row only shows the title when the user holds that authentication
            var authentications = if (item.isMy) "" else master
            // So another user's row always gets master, while the own row gets "Cats MASTER" only
            // when its authentications contain "Cats".
            if(item.isMy && item.authentications?.contains(localRepository.get("interest_name")) == true) {
                authentications = "${localRepository.get("interest_name")} MASTER"
            }

            itemBinding.setVariable(13, authentications)
            itemBinding.setVariable(36, item.isMy)
            // Adapter position, counting the header, so the first ranking is bound with 1.
            itemBinding.setVariable(28, position)
            itemBinding.setVariable(5, listener)
            itemBinding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = dataSet.size

    /**
     * Any row whose ranking is "-1" is treated as a header, wherever it sits.
     */
    override fun getItemViewType(position: Int): Int =
        if (dataSet[position].ranking == "-1")
            VIEW_TYPE_HEADER
        else
            VIEW_TYPE_RANKING

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is HeaderViewHolder) holder.bind()
        else if(holder is ItemViewHolder) holder.bind(position,dataSet[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when(viewType) {
            VIEW_TYPE_HEADER -> {
                val headerBinding = TelteVoRankingHeaderBinding.inflate(inflater, parent, false)
                return HeaderViewHolder(headerBinding)
            }
            VIEW_TYPE_RANKING -> {
                val itemBinding = ItemTelteVoRankingBinding.inflate(inflater, parent, false)
                return ItemViewHolder(itemBinding)
            }
            else -> {
                // Unknown view types fall back to the ranking item layout.
                val itemBinding = ItemTelteVoRankingBinding.inflate(inflater, parent, false)
                return ItemViewHolder(itemBinding)
            }
        }
    }

    /**
     * A null list leaves no rows, not even the header; an empty list leaves only the header.
     * Example: three rankings become four rows.
     */
    fun setData(list: List<Ranking>?) {
        dataSet.clear()
        list?.let {
            // Placeholder row rendered as the header
            dataSet.add(Ranking("-1"))
            dataSet.addAll(it)
        }
        notifyDataSetChanged()
    }
}
