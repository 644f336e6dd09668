/*
 * Binds a titled section that holds a vertical list of MarketPlaceModel items, shown through a
 * nested FeedItemAdapter. Each time bindView runs, it sets the header title and the handler for
 * the "all" button. It then attaches the layout manager, adapter and items to the inner
 * RecyclerView.
 */
package app.feed.adapter

import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c.h.a.content.ContentType
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.addTalvarenSmallFeedItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.isItemDecoration
import kotlinx.android.synthetic.main.layout_profile_talvaren_common.view.*

class TalvarenSectionViewHolder(parent: ViewGroup,
                               val localRepository: LocalRepository,
                               val moreClickListener: (contentType: ContentType) -> Unit,
                               val clickListener: (model: MarketPlaceModel) -> Unit) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.layout_profile_talvaren_common)) {

    private var items: List<MarketPlaceModel>? = null
    // Created on first use and kept for the life of this holder, so every rebind reuses the same
    // adapter.
    private val allSmallFeedAdapter by lazy {
        FeedItemAdapter(localRepository, clickListener)
    }

    fun bindView(@StringRes title_res_id: Int, contentType: ContentType, items: List<MarketPlaceModel>?) {
        this.items = items
        with(itemView) {
            //더보기 선택 시 리스너 설정
            text_title_header.text = itemView.context.getString(title_res_id)
            text_title_header.setTextColor(getColor(context, R.color.gray_900))
            // The handler receives this holder, the title, the content type and the list from the
            // current bind.
            text_button_all.setOnClickListener(ContentMoreClickListener(this@TalvarenSectionViewHolder, title_res_id, contentType, items))
            //recycler view attach
            with(recycler_module) {
                // Guarded so the decoration is added only when isItemDecoration() returns false,
                // not on every bind.
                if(!isItemDecoration()) addTalvarenSmallFeedItemDecoration()
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = allSmallFeedAdapter
                // A null items argument leaves the adapter's previous list in place.
                if (items != null) allSmallFeedAdapter.setItems(items)
            }
        }
    }

}
