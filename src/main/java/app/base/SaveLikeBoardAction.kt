/*
 * Deferred action that saves a liked board id, parsed from the reference's first entry when
 * invoked.
 */
package app.base

import app.board.callback.BoardViewModel
import kotlin.jvm.internal.Ref

internal class SaveLikeBoardAction(
    private val repository: BoardViewModel,
    private val idRef: Ref.ObjectRef<List<String>>
) : () -> Unit {
    override fun invoke() {
        repository.saveLikeBoardId(idRef.element[0].toLong())
    }
}
