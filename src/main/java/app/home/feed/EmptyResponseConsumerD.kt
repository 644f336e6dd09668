package app.home.feed

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * rx 결과 받지 않는 용 컨슈머, just stop
 */
internal object EmptyResponseConsumerD : Consumer<Response> {
    /**
     * Drops the result on purpose; the call is made only for its side effect.
     */
    override fun accept(t: Response?) {
        // just stop
    }
}
