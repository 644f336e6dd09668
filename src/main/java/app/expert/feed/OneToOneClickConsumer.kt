package app.expert.feed

import android.view.View

import com.peldenix.gdny.repository.common.model.User

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.item_expert_info.view.*

internal class OneToOneClickConsumer constructor(
        val view: View,
        val owner: ExpertInfoViewHolder,
        val user: User,
        val listener: ExpertClickListener?): Consumer<Unit> {
    // The button reads the tab state at click time: the talvaren tab opens a direct message,
    // otherwise it goes to asking a question.
    override fun accept(t: Unit?) {
        if(view.rb_talvaren?.isChecked ?: false) {
            listener?.onDirectMessageClick(user)
        }else {
            listener?.onGoQuestionClick(user)
        }
    }
}
