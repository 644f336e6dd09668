/*
 * Opens the ranking activity on tap. The intent is built from the holder's item view context and
 * started from the given view's context; the items list is held but not read here.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.photo_qna.ranking.ui.newIntentForTelteVoRankingActivity
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRank

class RankAllClickListener(private val view: View, private val holder: TelteVoRankModuleViewHolder, private val items: List<TelteVoRank>) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.context.startActivity(holder.itemView.context.newIntentForTelteVoRankingActivity())
    }
}
