/*
 * Radio-group listener that lets an expert info card switch tabs without rebinding: it keeps the
 * two adapters and the user from one bind and calls the holder's show methods, which swap the
 * RecyclerView's adapter and the one-to-one button label.
 */
package app.expert.feed

import android.widget.RadioGroup

import app.expert.talvaren.ui.BoardAdapter
import app.expert.talvaren.ui.TutoringMeetAdapter

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User

internal class TabCheckListener constructor(
        val qnaAdapter: BoardAdapter,
        val talvarenAdapter: TutoringMeetAdapter,
        val owner: ExpertInfoViewHolder,
        val user: User,
        val listener: ExpertClickListener?): RadioGroup.OnCheckedChangeListener {
    /**
     * Switches the shared RecyclerView between the Q&A and talvaren adapters; any other checked id
     * is ignored.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId) {
            R.id.rb_qna -> owner.showQnATab(qnaAdapter, user)
            R.id.rb_talvaren -> owner.showTalvarenTab(talvarenAdapter, user)
        }
    }

}
