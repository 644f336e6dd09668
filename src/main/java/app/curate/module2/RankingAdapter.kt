/*
 * Shows at most the first three rankings from the list given to setData. Each one is bound through
 * a TelteVoRankItemViewHolder, which receives the local repository and the user event callback. A
 * null list clears the adapter.
 */
package app.curate.module2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRank

class RankingAdapter(private val localRepository: LocalRepository, private val userEvent: ((String, TelteVoRank) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val rankings = ArrayList<TelteVoRank>()


    fun setData(list:List<TelteVoRank>?){
        rankings.clear()
        list?.let {
            rankings.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Five rankings give 3 items and two give 2, so onBindViewHolder never reads past index 2.
        return if(rankings.size <= 3) rankings.size else 3
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        val viewHolder = holder as TelteVoRankItemViewHolder
        val rank = rankings[position]
        viewHolder.bindView(rank, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TelteVoRankItemViewHolder(parent, localRepository,userEvent)
    }
}
