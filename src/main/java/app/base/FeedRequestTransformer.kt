/*
 * Builds the shared request chain. The upstream is subscribed on the io scheduler and observed on
 * the Android main thread, and each item passes through ResponseStatusChecker, so responses that
 * are not ok become errors. Optional stages are then stacked in a fixed order: loading callbacks,
 * retryWhen through RetryWhenFunction, and finally ErrorMessageHandler. Each helper receives this
 * transformer and reaches its viewModel.
 */
package app.base

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 서버에 요청시 "결과를 판단해야 하는 웁저버블은" 여기서 구성함
 *
 * @param showProgress progree bar 표시 여부
 * @param enableRetry 에러발생시 재시도 여부
 * @param enableErrorAlert 에러 alert 표시 여부
 */
internal class FeedRequestTransformer<T>(
    val viewModel: BaseViewModel,
    val showProgress: Boolean,
    val enableRetry: Boolean,
    val enableErrorAlert: Boolean
) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): Observable<T> {
        val checkingPipeline =
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ResponseStatusChecker)

        // The progress hooks sit inside retryWhen. So every resubscription runs doOnSubscribe
        // again, and doFinally runs when each attempt ends.
        var pipelineWithProgress: Observable<T> = checkingPipeline
        if (showProgress) {
            pipelineWithProgress =
                checkingPipeline
                    .doOnSubscribe(LoadingStartConsumer(this))
                    .doFinally(LoadingFinishAction(this))
        }

        var pipelineWithRetry: Observable<T> = pipelineWithProgress
        if (enableRetry) {
            pipelineWithRetry = pipelineWithProgress.retryWhen(RetryWhenFunction(this))
        }

        // The error handler sits outside retry, so it sees only errors that retryWhen lets
        // through.
        var pipelineWithError: Observable<T> = pipelineWithRetry
        if (enableErrorAlert) {
            pipelineWithError = pipelineWithRetry.doOnError(ErrorMessageHandler(this))
        }

        return pipelineWithError
    }
}
