/*
 * On click, reports the fixed action name ACTION_GO_PROFILES together with the bound rank through
 * the holder's userEvent callback.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRank

internal class RankingProfileClickListener(
    val itemView: View,
    val holder: TelteVoRankItemViewHolder,
    val rank: TelteVoRank,
    val position: Int,
    val id: Long
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.userEvent.invoke("ACTION_GO_PROFILES", rank)

    }
}
