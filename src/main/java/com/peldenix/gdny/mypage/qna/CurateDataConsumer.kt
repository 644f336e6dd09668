/*
 * Turns a popular-question response into ContentPage entries on PopularQuestionViewModel and
 * publishes the collected list. Picks with null or empty item lists are dropped, and from each
 * remaining pick only its first item becomes a Recent page.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.legacy.model.PickBoardResponse
import app.meet.content.ContentPage
import app.meet.content.ContentType
import io.reactivex.functions.Consumer

class CurateDataConsumer(val viewModel: PopularQuestionViewModel) : Consumer<PickBoardResponse> {

    override fun accept(response: PickBoardResponse) {
        response.picks?.let { picks ->
            val clean = picks.filter { pick ->
                pick.items?.let { items ->
                    return@filter items.size > 0
                }
                return@filter false
            }
            clean.forEach { item ->
                viewModel.curateItems.add(
                    ContentPage(
                        type = ContentType.Recent,
                        board = item.items?.get(0)
                    )
                )
            }
        }
        // Posted even when picks is null; since curateItems is appended to, the posted list grows
        // across calls.
        viewModel.curateLiveData.postValue(viewModel.curateItems)
    }

}
