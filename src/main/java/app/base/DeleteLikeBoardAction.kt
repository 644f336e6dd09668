/*
 * Deferred action that removes a liked board id, taken from the reference's first entry at
 * invocation time.
 */
package app.base

import app.board.callback.BoardViewModel
import kotlin.jvm.internal.Ref

internal class DeleteLikeBoardAction(
    private val repository: BoardViewModel,
    private val idRef: Ref.ObjectRef<List<String>>
) : () -> Unit {
    override fun invoke() {
        repository.deleteLikeBoardId(idRef.element[0].toLong())
    }
}
