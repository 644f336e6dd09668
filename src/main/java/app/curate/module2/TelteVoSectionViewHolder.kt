/*
 * Binds the photo question section of the curate screen: fixed title strings, a show-all link and
 * a horizontal list of boards. bind builds a fresh MissionBoardAdapter each time, hands it the
 * board click and call-to-action listeners received by the constructor, and installs it on the
 * recycled RecyclerView. The show-all link goes through ShowAllClickListener3, which reads
 * showAllListener from this holder on each click, so that field must stay visible to it.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import app.teltevo.hot.listeners.BoardClickListener
import app.teltevo.hot.listeners.ShowAllListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import cta.preview.PreviewType

class TelteVoSectionViewHolder constructor(
    parent: ViewGroup,
    val boardClickListener: BoardClickListener?,
    internal val showAllListener: ShowAllListener?,
    private val callToActionListener: (previewType: PreviewType) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_photo_qna)) {
    fun bind(data: List<Board>) {
        itemView.apply {
            // 타이틀
            findViewById<TextView>(R.id.text_pick_title).text = context.getString(R.string.title_qna_favorite_now)
            // 서브 타이틀
            findViewById<TextView>(R.id.text_pick_sub_title).text = context.getString(R.string.title_qna_quest_capture)
            // 모두보기 클릭 리스너
            findViewById<TextView>(R.id.text_pick_show_all).setOnClickListener(ShowAllClickListener3(this@TelteVoSectionViewHolder, data))

            // 포토질문 adapter
            val teltevoRecyclerAdapter = MissionBoardAdapter(this@TelteVoSectionViewHolder.boardClickListener, callToActionListener).apply {
                setData(data)
            }

            // QnA 미리보기 item 간 간격
            findViewById<RecyclerView>(R.id.recycler_module_type_qna).run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Decoration is added only on the first bind, since the same RecyclerView keeps
                // its decorations between binds.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ItemMarginDecoration(context, R.dimen.curate_item_margin_right))
                }

                adapter =teltevoRecyclerAdapter
            }
        }
    }
}
