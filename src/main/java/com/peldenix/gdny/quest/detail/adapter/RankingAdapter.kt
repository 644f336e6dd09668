/*
 * Shows ranking rows, each with avatar, rank, nickname, success rate, fail count and penalty, from
 * a list of Ranking records that setItem replaces as a whole.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.Ranking
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_quest_detail_rank.view.*

class RankingAdapter(private val itemClickListener: (Int, Long, Ranking) -> Unit) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {

    private var rankings = mutableListOf<Ranking>()

    // Keeps the caller's list object itself, not a copy, and redraws every row.
    fun setItem(rankingList: MutableList<Ranking>) {
        this.rankings = rankingList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rankings.size


    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        holder.onBind(rankings[position], position, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        return RankingViewHolder(parent)
    }

     class RankingViewHolder ( parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(
         R.layout.item_quest_detail_rank, parent, false
     ))
    {
        fun onBind(item: Ranking, position: Int, listener: (Int, Long, Ranking) -> Unit) {

            // For a ranking without user_mission, every view update below is skipped.
            val userMission = item.user_mission
            if(userMission !=null) {

                itemView.image_quest_rank_avatar.run {
                    GlideUtils.loadCircleImage(this, userMission.user_avatar)
                }

                itemView.text_quest_rank_number.run {
                    // A missing rank is shown as 0.
                    text = item.rank?.toString() ?: "0"

                }

                itemView.text_quest_rank_nickname.run {
                    text = userMission.user_nickname
                }

                itemView.text_quest_rank_success_percent.run {
                    // The success rate is successes divided by all attempts, truncated to a whole
                    // number. For example, 2 successes and 1 failure give 66.66…, which is shown
                    // as 66%. When both counts are 0 the division gives NaN, and toInt turns that
                    // into 0.
                    val percent = (item.success_counts!!.toDouble() / (item.success_counts!!.toLong() + item.fail_counts!!.toLong()) * 100).toInt()
                    text = "성공률" + percent + "%"
                }

                itemView.text_quest_rank_fail_count.run {
                    text = "(실패" + item.fail_counts + ")"
                }

                itemView.text_quest_rank_fine.run {
                    text = "벌금" + item.penalty + "원"
                }
            }
        }
    }
}
