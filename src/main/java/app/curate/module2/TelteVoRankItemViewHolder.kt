/*
 * Binds one row of a user ranking. The avatar is loaded round through Glide with a default
 * placeholder, and the row shows the rank, nickname, an interest-based category label, position
 * text and a formatted solved count. A tap on the row goes to RankingProfileClickListener with the
 * data, the position and that count.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRank
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp

class TelteVoRankItemViewHolder(
    val parent: ViewGroup,
    val localRepository: LocalRepository,
    val userEvent: (String, TelteVoRank) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_user_ranking_point)) {

    fun bindView(data: TelteVoRank, position: Int) {
        // A missing answer_count counts as 0, so the point text never shows null.
        val accumulatedSolvedTelteVoCount: Long = data.answer_count ?: 0L

        with(itemView) {

            GlideApp.with(context)
                .load(data.avatar)
                .placeholder(R.drawable.ic_userprofile_default)
                .circleCrop()
                .into(findViewById<ImageView>(R.id.image_avatar))
            // Positions are 0-based, so the first row (position 0) shows "1".
            findViewById<TextView>(R.id.text_rank).text = "${position.plus(1)}"
            findViewById<TextView>(R.id.text_name).text = data.nickname
            // A null or empty interest name leaves the label blank; otherwise the name gets "
            // Master" appended, so "Cooking" shows "Cooking Master".
            findViewById<TextView>(R.id.text_category).text =
                if (localRepository.get("interest_name").isNullOrEmpty()) "" else {
                    "${localRepository.get("interest_name")} Master"
                }
            findViewById<TextView>(R.id.text_description).text = data.position
            findViewById<TextView>(R.id.text_point).text =
                String.format(
                    context.getString(R.string.quest_home_accumulated_total_quest_success_count),
                    "$accumulatedSolvedTelteVoCount"
                )

            setOnClickListener(RankingProfileClickListener(this, this@TelteVoRankItemViewHolder, data, position, accumulatedSolvedTelteVoCount))
        }
    }
}
