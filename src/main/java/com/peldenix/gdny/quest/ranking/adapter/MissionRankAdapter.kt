/*
 * Shows mission rankings in a RecyclerView, one row per Ranking with the user's nickname and round
 * avatar, a rank label, success and fail counts, and the penalty. setData replaces the whole list
 * and addData appends to it. The rank shown on a row comes from its position in that list, not
 * from the Ranking, so entries must already be in rank order.
 */
package com.peldenix.gdny.quest.ranking.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Ranking
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setTextAppearanceAuto
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.g_item_mission_rank_user.view.*

class MissionRankAdapter: RecyclerView.Adapter<MissionRankAdapter.RankViewHolder>() {

    private val rankings: MutableList<Ranking> = arrayListOf()

    fun addData(data: List<Ranking>) {
        // The old size is read before addAll so it marks where the new rows begin. With 10 rows
        // and 5 added, rows 10 to 14 are announced and the existing rows are not rebound.
        val startIndex = rankings.size
        rankings.addAll(data)

        notifyItemRangeInserted(startIndex, data.size)
    }

    override fun getItemCount(): Int = rankings.size

    /**
     * 전체 설정
     */
    fun setData(data: List<Ranking>) {
        rankings.clear()
        rankings.addAll(data)

        // Every row is refreshed because the old and new lists may differ in both length and
        // content.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        holder.bind(rankings[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val view: View = parent.inflate(R.layout.g_item_mission_rank_user)

        return RankViewHolder(view)
    }

    class RankViewHolder(view: View): RecyclerView.ViewHolder(view) {
        fun bind(ranking: Ranking, position: Int) {
            showUserInfo(ranking.user_mission.user_nickname, ranking.user_mission.user_avatar)
            showRanking(ranking, position)
        }

        private fun showUserInfo(nickname: String, avatar: String): ViewTarget<ImageView, Drawable> {
            itemView.text_user_name.text = nickname

            return GlideApp.with(itemView.context)
                .load(avatar)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_userprofile_default)
                .into(itemView.image_profile)
        }

        private fun showRanking(ranking: Ranking, position: Int) {
            itemView.text_ranking.visibility = View.VISIBLE
            // Position 0 is shown as rank 1.
            itemView.text_ranking.text = itemView.context.getString(R.string.mission_a_rank, position + 1)

            // Positions 0 to 2 get the high-ranking style. Both branches set a style because a
            // recycled row would otherwise keep the previous row's look.
            if (position < 3) {
                itemView.text_ranking.setTextAppearanceAuto(R.style.textViewMissionHighRanking)
            } else {
                itemView.text_ranking.setTextAppearanceAuto(R.style.textViewMissionLowRanking)
            }

            itemView.text_content.text = itemView.context.getString(R.string.mission_rate_of_success, ranking.success_counts, ranking.fail_counts)
            itemView.text_state.text = itemView.context.getString(R.string.mission_penalty, ranking.penalty)
            itemView.text_state.setTextAppearanceAuto(R.style.textViewMissionPenalty)
        }
    }

}
