package app.teltevo.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.PickBoardItems
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.video15s.replylist.question.ui.newIntentForQuestionReplyListActivity

/**
 * Binds a pick module: its description, a nested list of answers from the first board item with an
 * add row, an empty-state label, and a "more" button. The board id comes from items' first element
 * and falls back to -1 when there is none. Each bind builds a new QnaVideoAdapter and sets it on
 * the inner RecyclerView.
 */
class QnaVideoViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_plus_home_module_qna_video)) {

    private var pickBoardItems: PickBoardItems? = null

    fun bindView(pickBoardItems: PickBoardItems?) {
        this.pickBoardItems = pickBoardItems
        itemView.apply {
            findViewById<AppCompatTextView>(R.id.text_qna_description).text =
                pickBoardItems?.description.orEmpty()

            // The same id, or -1, is passed to the add row and to the "more" click below.
            QnaVideoAdapter(boardId = pickBoardItems?.items?.firstOrNull()?.id ?: -1).apply {
                // take(3) caps the answers, so the inner list shows at most four rows including
                // the add row.
                setData(pickBoardItems?.items?.firstOrNull()?.answers?.take(3))
            }.let { adapter ->
                    pickBoardItems?.items?.size?.let {
                        when (it) {
                            0 -> findViewById<AppCompatTextView>(R.id.text_empty_video).visibility = View.VISIBLE
                            else -> findViewById<AppCompatTextView>(R.id.text_empty_video).visibility = View.GONE
                        }
                    }

                // Holders are rebound, so this check stops each bind from stacking another margin
                // decoration.
                if (findViewById<RecyclerView>(R.id.recycler_video_response).itemDecorationCount == 0) {
                    findViewById<RecyclerView>(R.id.recycler_video_response).addItemDecoration(
                        ItemMarginDecoration(
                            context = context,
                            resId = R.dimen.curate_item_margin_right
                        )
                    )
                }
                findViewById<RecyclerView>(R.id.recycler_video_response).adapter = adapter
            }

            findViewById<ConstraintLayout>(R.id.layout_more).guestCheckClick {
                context.startActivity(
                    context.newIntentForQuestionReplyListActivity
                        (pickBoardItems?.items?.firstOrNull()?.id ?: -1)
                )
            }
        }
    }
}
