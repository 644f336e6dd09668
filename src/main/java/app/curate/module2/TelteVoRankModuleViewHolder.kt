package app.curate.module2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRank
import com.peldenix.gdny.util.extensions.inflate

/**
 * Binds the ranking module. Its title is formatted with the "interest_name" value from
 * LocalRepository, and each bind builds a new RankingAdapter from the repository and the userEvent
 * callback, loaded with the given list. A margin decoration is added only on the first bind, and
 * the "rank all" link is wired to open the full ranking screen.
 */
class TelteVoRankModuleViewHolder(
    parent: ViewGroup,
    private val localRepository: LocalRepository,
    private val userEvent: (String, TelteVoRank) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_qna_rank_module)) {

    fun bindView(data: List<TelteVoRank>) {
        with(itemView) {
            findViewById<TextView>(R.id.tv_title_rank_hot).text = String.format(
                context.getString(R.string.title_qna_real_time_hot),
                localRepository.get("interest_name")
            )
            val adapter = RankingAdapter(localRepository, userEvent)
            adapter.setData(data)

            // Guarded by the count because the view is reused; adding on each bind would stack the
            // margins.
            if (findViewById<RecyclerView>(R.id.recycler_photo_qna_rank).itemDecorationCount == 0) {
                findViewById<RecyclerView>(R.id.recycler_photo_qna_rank).addItemDecoration(
                    ItemMarginDecoration(
                        context,
                        R.dimen.curate_item_margin_right
                    )
                )
            }
            findViewById<TextView>(R.id.tv_rank_all).setOnClickListener(RankAllClickListener(this, this@TelteVoRankModuleViewHolder, data))
            // The adapter is set after setData, so the list shows the new data as soon as it is
            // attached.
            findViewById<RecyclerView>(R.id.recycler_photo_qna_rank).adapter = adapter

        }
    }
}
