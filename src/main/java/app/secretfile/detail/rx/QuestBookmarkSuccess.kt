/*
 * After a quest bookmark save or delete succeeds, updates the bookmarked flag of the item at the
 * given position and posts a new list to the view model's quest state.
 */
package app.secretfile.detail.rx

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class QuestBookmarkSuccess(private val viewModel: SecretFileViewModel,
                           private val position: Int,
                           private val isBookmarked: Boolean)
    : Consumer<Response> {

    override fun accept(response: Response?) {
        val questList = viewModel.questList.value
        questList?.let {
            var list = arrayListOf<Channel>()
            list.addAll(questList.mapIndexed { index, item ->
                if(index == position) item.current_user_actions?.bookmarked = !isBookmarked
                item
            })
            viewModel.questList.postValue(list)
        }
    }

}
