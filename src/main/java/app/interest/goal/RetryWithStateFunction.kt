package app.interest.goal

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * retry when the state obs emits.
 * zip use incoming retry obs, emitted state obs.
 */
internal
class RetryWithStateFunction<T, R>(private val viewModel: InterestGoalViewModel2)
    : Function<Observable<Throwable>, ObservableSource<*>> {
    /**
     * Each retry waits for a retryState emission, pairing errors with states one to one in order.
     */
    override fun apply(t: Observable<Throwable>): Observable<Throwable> {
        // zip incoming errors with the emitted retry state
        return t.zipWith(viewModel.retryState, RetryErrorCombiner<Throwable, Any?, Throwable>())
    }
}
