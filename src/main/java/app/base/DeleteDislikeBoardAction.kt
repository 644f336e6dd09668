/*
 * Deferred action that removes a disliked board id, read from the shared reference's first entry
 * only when invoked.
 */
package app.base

import app.board.callback.BoardViewModel
import kotlin.jvm.internal.Ref

internal class DeleteDislikeBoardAction(
    private val repository: BoardViewModel,
    private val idRef: Ref.ObjectRef<List<String>>
) : () -> Unit {
    override fun invoke() {
        repository.deleteDisLikeBoardId(idRef.element[0].toLong())
    }
}
