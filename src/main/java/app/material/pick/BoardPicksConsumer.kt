/*
 * Turns one board pick response into list rows and appends each one, in response order, to the
 * view model's pickList.
 */
package app.material.pick

import app.feed.adapter3.BoardViewType
import com.peldenix.gdny.repository.legacy.model.BoardPicksResponse
import io.reactivex.functions.Consumer

class BoardPicksConsumer(private val viewModel: MaterialPickViewModel) : Consumer<BoardPicksResponse> {

    @Throws(Exception::class)
    override fun accept(res: BoardPicksResponse) {
        val pickList = res.picks

        if (!(pickList.isNullOrEmpty())) {
            pickList.forEach { pick ->
                val pickType = pick.pick_type
                // A pick with no pick_type is dropped. So is one whose card createItemViewModel
                // cannot build. The rest keep their type's BoardViewType, which picks the row's
                // layout.
                if (pickType != null) {
                    val itemViewModel = viewModel.createItemViewModel(pick)

                    if (itemViewModel != null) {
                        val pickItem = MaterialPickItemViewModel(itemViewModel, BoardViewType.viewType(pickType))
                        viewModel.pickList.add(pickItem)
                    }
                }
            }
        }
    }
}
