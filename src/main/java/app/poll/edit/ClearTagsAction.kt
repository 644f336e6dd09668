/*
 * On invoke, resets the view model's selected tags to an empty list.
 */
package app.poll.edit

import java.util.ArrayList

class ClearTagsAction(
    private val viewModel: QnaPostViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setSelectedTags(ArrayList())
    }
}
