/*
 * Binds one QnA question card in a RecyclerView. bindView stores the FeedViewModel, then fills in
 * the avatar, nickname and date, sets the body and answer button text, and wires the click
 * handlers. Every click goes through guestCheckClick and then sendAction, which passes an action
 * name and the stored post's board to the optional callback. The model is stored before anything
 * else so that the handlers read the current item.
 */
package app.feed.qna

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.FeedViewModel
import app.feed.action.BoardActionCallback
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.extensions.toResIdString

class QuestionViewHolder(parent: ViewGroup, private val listener: BoardActionCallback?) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_qna_module_question)) {

    /**
     * Click handlers read this field when they fire, so they act on whichever item was bound most
     * recently.
     */
    private var data: FeedViewModel? = null

    fun bindView(data: FeedViewModel) {
        this.data = data

        bindProfile()
        bindBody()
        setClickListeners()
    }

    private fun setClickListeners() {
        //게시글 전체 클릭 이벤트
        itemView.guestCheckClick {
            sendAction("ACTION_MOVE_TIME_LINE_DETAIL")
        }

        //게시글 본문 눌렀을 때 (최대 3줄 - 전체보기 탭 유도 + 클릭 시 타임라인으로 이동)
        itemView.findViewById<TextView>(R.id.tv_qna_module_question_body).guestCheckClick {
            sendAction("ACTION_MOVE_TIME_LINE_DETAIL")
        }

        //답변하고 0point 획득 버튼 눌렀을 때
        itemView.findViewById<Button>(R.id.button_answer_popup).guestCheckClick {
            sendAction("ACTION_MOVE_QNA_ANSWER")
        }

        //프로필 사진 눌렀을 때
        itemView.findViewById<ImageView>(R.id.iv_qna_module_question_avatar).guestCheckClick {
            //익명인 경우 push 진입 방지 (a null is_anonymous counts as not anonymous)
            if(data?.qna_detail?.is_anonymous != true) {
                sendAction("ACTION_GO_PROFILES")
            }
        }
    }

    private fun bindBody() {
        itemView.findViewById<TextView>(R.id.tv_qna_module_question_body).apply {
            // The body is cut to three lines with a trailing ellipsis; the full text is reached
            // through the detail click set above.
            maxLines = 3
            ellipsize = TextUtils.TruncateAt.END
            text = data?.body
        }

        // From API level N, Html.fromHtml takes a flags argument; older levels use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemView.findViewById<Button>(R.id.button_answer_popup).text = Html.fromHtml(R.string.button_answer_thanks_point.toResIdString(), 0)
        } else {
            itemView.findViewById<Button>(R.id.button_answer_popup).text = Html.fromHtml(R.string.button_answer_thanks_point.toResIdString())
        }
    }

    private fun bindProfile() {
        itemView.findViewById<ImageView>(R.id.iv_qna_module_question_avatar).loadImageByCircle(data?.avatar,R.drawable.ic_userprofile_default)
        itemView.findViewById<TextView>(R.id.qna_module_question_nick_name).text = data?.nickname ?: ""
        // The date comes from updated_at, formatted with the item's context.
        itemView.findViewById<TextView>(R.id.qna_module_question_date).text = data?.updated_at.toDateTimeForHomeAndAlarm(itemView.context)
    }

    fun sendAction(action : String) {
        // A null listener drops the action; a null data or board is passed on as null.
        listener?.onAction(action, data?.board)
    }
}
