/*
 * Base view model that owns a disposable container cleared in onCleared, loading and error
 * LiveData, and a retry subject, and turns request failures into Response objects.
 * createErrorResponse sorts a throwable by type: HTTP errors have their error body parsed, I/O
 * errors map to code 2002, and anything else has its message parsed as JSON, with 2003 for a null
 * or malformed message. createObservableTransformer hands this view model and its flags to
 * FeedRequestTransformer, whose loading callbacks post to mutableLoadingState.
 */
package app.base

import android.net.ParseException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.peldenix.gdny.repository.common.model.ErrorResponse
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.FileNotFoundException
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

    companion object {
        @JvmStatic
        fun createErrorResponse(throwable: Throwable): Response? {

            var response: Response? = null

            if (throwable is HttpException) {
                Timber.e("API: HttpException: " + throwable.message)
                response = createHttpExceptionResponse(throwable)
            } else if (throwable is IOException) {
                Timber.e("API: IOException: " + throwable.message)
                response = createIOExceptionResponse(throwable)
            } else if (throwable is FileNotFoundException) {
                Timber.e("API: FileNotFoundException: " + throwable.message)
                response = ErrorResponse(errorCode = 2004, errorMessage = throwable.message)
            } else {
                try {
                    Timber.d("API: Exception: " + throwable.message)
                    val message = throwable.message
                    // A null message yields code 2003 without parsing; otherwise the message
                    // itself is read as a JSON Response, and parse errors other than the two
                    // caught below propagate to the caller.
                    response = if (message == null) ErrorResponse(errorCode = 2003, errorMessage = null) else createMoshiResponseAdapter().fromJson(message)
                } catch (e: ParseException) {
                    Timber.e("API: ParseException: " + (throwable.message ?: e.message))
                    response = ErrorResponse(errorCode = 2003, errorMessage = throwable.message ?: e.message)
                } catch (e: JsonEncodingException) {
                    Timber.e("API: JsonEncodingException: " + (throwable.message ?: e.message))
                    response = ErrorResponse(errorCode = 2003, errorMessage = throwable.message ?: e.message)
                }
            }

            return response
        }

        @JvmStatic
        fun createMoshiResponseAdapter() : JsonAdapter<Response> {
            var moshiBuilder : Moshi.Builder = Moshi.Builder()
            // Builds a new Moshi with no added adapters on every call.
            return moshiBuilder.build().adapter<Response>(Response::class.java!!)
        }

        private fun createHttpExceptionResponse(e: HttpException): Response? {
            val response = e.response()

            response?.errorBody()?.let {
                // string() reads the whole error body, which OkHttp allows only once.
                val errorBody = it.string()

                // This return exits createHttpExceptionResponse itself, so the null below is
                // reached only when there is no response or no error body. A non-empty body is
                // parsed as a Response; malformed JSON gives code 2003 and an empty body gives
                // 2000, both carrying the HTTP message.
                return if (errorBody.length > 0) {
                    var adapter: JsonAdapter<Response> = createMoshiResponseAdapter()
                    try {
                        adapter.fromJson(errorBody)
                    } catch (ex: ParseException) {
                        ErrorResponse(errorCode = 2003, errorMessage = e.message() ?: ex.message)
                    } catch (ex: JsonEncodingException) {
                        ErrorResponse(errorCode = 2003, errorMessage = e.message() ?: ex.message)
                    }
                } else {
                    Timber.e("API: HttpException: errorBody is NullOrEmpty: " + e.message);
                    ErrorResponse(errorCode = 2000, errorMessage = e.message())
                }
            }

            return null
        }

        private fun createIOExceptionResponse(e: IOException): ErrorResponse {
            when (e) {
                is UnknownHostException -> {
                    // Both branches use code 2002; here the message may stay null, while the
                    // branch below turns a null message into the text "null" via toString.
                    return ErrorResponse(errorCode = 2002, errorMessage = e.message)
                }
                else -> return ErrorResponse(errorCode = 2002, errorMessage = e.message.toString())
            }
        }
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    val compositeDisposable : CompositeDisposable
        get() = disposables

    /**
     * Internal so that LoadingStartConsumer and LoadingFinishAction can post to it; postValue may
     * be called from any thread.
     */
    internal val mutableLoadingState : MutableLiveData<Boolean> = MutableLiveData()

    val loadingState : LiveData<Boolean>
        get() = mutableLoadingState

    private val mutableErrorState : MutableLiveData<Triple<Long, String, String>> = MutableLiveData()

    /**
     * Exposes the same mutable error LiveData that errorState shows read-only.
     */
    val errorStateData : MutableLiveData<Triple<Long, String, String>>
        get() = mutableErrorState

    val errorState : LiveData<Triple<Long, String, String>>
        get() = mutableErrorState

    /**
     * A PublishSubject delivers only to observers subscribed when an item is emitted.
     */
    private val retrySubject : PublishSubject<Any> = PublishSubject.create()

    val retryState : PublishSubject<Any>
        get() = retrySubject

    open fun onClick(any: Any?) {

    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


    //region Helper methods
    internal fun <T> createObservableTransformer(showProgress: Boolean = true, notifyOnError: Boolean = true, retryEnabled: Boolean = false): ObservableTransformer<T, T> {
        // The flags go to the constructor in the order showProgress, retryEnabled, notifyOnError.
        return FeedRequestTransformer<T>(this, showProgress, retryEnabled, notifyOnError)
    }

    //endregion
}
