package app.base

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * 오류 스트림을 viewModel 의 재시도 상태와 묶어서
 * 재시도 시점을 정하는 옵저버블을 리턴
 */
internal class RetryWhenFunction(val pipeline: FeedRequestTransformer<*>) : Function<Observable<Throwable>, ObservableSource<*>> {
    override fun apply(upstream: Observable<Throwable>): ObservableSource<*> {
        // zipWith pairs each error with one retryState emission, so a resubscription waits until
        // the view model emits, and each emission releases only one retry.
        return upstream
            .zipWith(pipeline.viewModel.retryState, ErrorZipper())
    }
}
