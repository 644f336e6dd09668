/*
 * Maps the first user pick for the current user and adds it only when the view model's count check
 * passes.
 */
package app.home.curate

import app.curate.model.CurateViewModel
import com.peldenix.gdny.repository.legacy.model.PickUserResponse
import io.reactivex.functions.Consumer

class UserPickConsumer(private val viewModel: HomeCurateViewModel) : Consumer<PickUserResponse> {
    override fun accept(t: PickUserResponse) {
        t.picks?.firstOrNull()?.let {
            CurateViewModel.mapper(it, viewModel.userId)?.also { curateItem ->
                if(viewModel.isCheckItemCount(curateItem)) viewModel.curateItems.add(curateItem)
            }
        }
        // Executes whether or not a pick was added, so the view model always republishes its
        // items.
        viewModel.publishCurateItems()
    }
}
