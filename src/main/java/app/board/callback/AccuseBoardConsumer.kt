/*
 * Runs the optional completion lambda after a board report succeeds and ignores the response body.
 */
package app.board.callback

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class AccuseBoardConsumer(private val viewModel: BoardViewModel,
                                   private val onComplete: (() -> Unit)?): Consumer<Response> {
    override fun accept(t: Response) {
        onComplete?.invoke()
    }
}
