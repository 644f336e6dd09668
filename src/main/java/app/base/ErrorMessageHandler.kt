/*
 * Turns a failed request into a triple that is posted on the owning view model's errorStateData: a
 * code, a main message and a detail text. It logs the throwable, asks BaseViewModel to build an
 * error response from it, and posts nothing when that returns null. FeedRequestTransformer
 * attaches it through doOnError, so it runs beside the error rather than consuming it, and the
 * error still reaches the subscriber.
 */
package app.base

import timber.log.Timber
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * 서버응답오류 처리하는 Consumer
 *
 */
internal class ErrorMessageHandler(val pipeline: FeedRequestTransformer<*>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("API: doOnError: $e")
        val errorResponse = BaseViewModel.createErrorResponse(e)

        // For HTTP errors only 400 and 401 are posted. The status code becomes the first element
        // and the top-level alert_message fills both text slots, empty when it is null. Any other
        // HTTP code posts nothing.
        when (e) {
            is HttpException ->
                if (errorResponse != null) when (e.response()?.code()) {
                    400 ->
                        pipeline.viewModel.errorStateData.postValue(Triple(
                            400L,
                            errorResponse.meta.alert_message.orEmpty(),
                            errorResponse.meta.alert_message.orEmpty()
                        ))
                    401 ->
                        pipeline.viewModel.errorStateData.postValue(Triple(
                            401L,
                            errorResponse.meta.alert_message.orEmpty(),
                            errorResponse.meta.alert_message.orEmpty()
                        ))
                    else -> {
                    }
                }
            else ->
                if (errorResponse != null) {
                    // For other throwables the server's alert_type is the code. When sub-messages
                    // exist, the detail text joins only the values of entries typed "body", one
                    // per line. For example, bodies "A" and "B" give "A\nB".
                    pipeline.viewModel.errorStateData.postValue(Triple(
                        errorResponse.meta.alert_type,
                        errorResponse.meta.alert_message.orEmpty(),
                        if (errorResponse.meta.alert_sub_messages != null) {
                            // A non-null list with no "body" entries gives an empty string here,
                            // not the main message.
                            errorResponse.meta.alert_sub_messages
                                .filter { alertMessage -> alertMessage.type == "body" }
                                .joinToString("\n", transform = AlertMessageValueMapper)
                        } else {
                            errorResponse.meta.alert_message.orEmpty()
                        }
                    ))
                }
        }
    }
}
