/*
 * Builds reusable RxJava ObservableTransformers that a BaseView attaches with compose to its
 * network and event streams. Small building blocks register the subscription in the view's
 * disposables, pick subscribe and observe threads, log Response items, drive a loading indicator
 * or pagination listener, and turn errors into AlertDialogs. The apply methods at the end chain
 * these blocks in a fixed order. The error path parses a retrofit2 HttpException body, or builds a
 * fallback Response with alert_type 1, and then picks a dialog by alert_type.
 */
package com.peldenix.gdny.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ParseException
import app.base.BaseView
import timber.log.Timber
import com.squareup.moshi.Moshi
import com.peldenix.gdny.login.signin.ui.SignInNavigation
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.ifNull
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.io.IOException
import java.net.UnknownHostException

object Rx {

    /**
     * Registers each subscription's Disposable in rxBaseView.compositeDisposable as soon as
     * subscribe happens, so the view can later dispose every stream this was composed onto.
     */
    fun <T> addToCompositeDisposable(rxBaseView: BaseView) : ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.doOnSubscribe {
                rxBaseView.compositeDisposable.add(it)
            }
        }
    }

    /**
     * Same as addToCompositeDisposable but uses viewCompositeDisposable, keeping key-event streams
     * in a separate container from network streams.
     */
    fun <T> addToCompositeDisposableForKeyEvent(rxBaseView: BaseView) : ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.doOnSubscribe {
                rxBaseView.viewCompositeDisposable.add(it)
            }
        }
    }

    /**
     * Shows dialogs as a side effect of onError but does not swallow the error, which still
     * reaches the subscriber. customHandler, if given, takes the place of the login-redirect
     * dialog only for a 400 or 401 whose parsed body carries a non-empty error_code.
     */
    internal fun <T> applyErrorHandler(rxBaseView: BaseView, customHandler:((er:Response?)->Unit)? = null): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.doOnError { error ->
                val moshi = Moshi.Builder().build()
                // Stays null when nothing should be shown; the final step only shows a dialog when
                // this is non-null.
                var errres: Response? = null

                if (error is retrofit2.HttpException) {
                    val body = error.response()?.errorBody()
                    if (body != null) {
                        // string() reads the body stream, which OkHttp allows only once, so the
                        // text is kept here and reused for both logging and parsing.
                        var errbodystring =  body.string()
                        Timber.d("error body= $errbodystring $body")
                        // An empty body skips parsing and leaves errres null, so for example a 500
                        // with no body shows no dialog.
                        if(errbodystring.length > 0) {
                            try {
                                errres = moshi.adapter(Response::class.java).fromJson(errbodystring)
                            } catch (e: com.squareup.moshi.JsonDataException) {
                                // A body that is not a valid Response falls back to the HTTP
                                // status message with alert_type 1.
                                errres = Response(Meta(status = "error", alert_type = 1L, alert_message = error.message()))
                            } catch (e: com.squareup.moshi.JsonEncodingException) {
                                errres = Response(Meta(status = "error", alert_type = 1L, alert_message = error.message()))
                            }
                        }

                        if(errres != null) {
                            Timber.d("error=  " + errres.meta.status + "   " + errres.meta.alert_type + "   " + errres.meta.alert_message)
                        }
                    }

                    // For 400 and 401 the dialog's OK button opens the login intro screen; other
                    // codes fall through with errres intact and get the generic dialog at the end.
                    if (error.response()?.code() == 401 || error.response()?.code() == 400) {
                        if (errres != null && errres.meta.error_code.length > 0) {
                            Timber.d("error")
                            // invoke yields null only when customHandler is absent; that result
                            // goes to ifNull together with the redirect dialog block.
                            customHandler?.invoke(errres).ifNull {
                                errres?.let {
                                    val builder = AlertDialog.Builder(rxBaseView.getContext())
                                    builder.setMessage(it.meta.alert_message)
                                            .setTitle(com.peldenix.talvaren.R.string.dialog_title_error)
                                            .setCancelable(false)
                                            .setPositiveButton(com.peldenix.talvaren.R.string.msg_ok, DialogInterface.OnClickListener { dialog, id ->
                                                with(rxBaseView.getContext()) {
                                                    startActivity(SignInNavigation.newIntentForLoginIntroActivity(this))
                                                }
                                            })
                                            .create()
                                            .show()
                                }
                            }
                            // Clearing errres stops the final alert_type step from stacking a
                            // second dialog, so a 401 with error_code set ends with at most one
                            // dialog.
                            errres = null
                        }
                        else {
                            // Reached with an empty error_code or with no parsed body; when errres
                            // is null nothing is shown at all.
                            errres?.let {
                                val builder = AlertDialog.Builder(rxBaseView.getContext())
                                builder.setMessage(it.meta.alert_message)
                                        .setTitle(com.peldenix.talvaren.R.string.dialog_title_error)
                                        .setCancelable(false)
                                        .setPositiveButton(com.peldenix.talvaren.R.string.msg_ok, DialogInterface.OnClickListener { dialog, id ->
                                            with(rxBaseView.getContext()) {
                                                startActivity(SignInNavigation.newIntentForLoginIntroActivity(this))
                                            }
                                        })
                                        .create()
                                        .show()
                            }
                            errres = null
                        }
                    }
                } else if(error is IOException){
                    Timber.d("error=IOException "+ error )
                    // UnknownHostException gets a fixed message; other IO errors show their own
                    // message text.
                    if(error is UnknownHostException){
                        errres = Response(Meta(status = "error", alert_type = 1L, alert_message = "네트워크 상태를 확인해주세요. 문제가 계속되면, 잠시 후 다시 실행해주세요."))
                    }else {
                        errres = Response(Meta(status = "error", alert_type = 1L, alert_message = error.message.toString()))
                    }
                } else if(error is FileNotFoundException) {
                    Timber.d("user error=filenotfoundexception  " + error.message)
                    errres = Response(Meta(status = "error", alert_type = 1L, alert_message ="파일이 없습니다. 다시 확인해보세요."))
                }
                else {
                    Timber.d("error="+ error.message )
                    try{
                        // A non-HTTP error whose message holds Response JSON is shown as that
                        // Response; a null message, or one that throws either caught exception,
                        // gives the fallback with alert_type 1.
                        errres = error.message?.let { moshi.adapter(Response::class.java).fromJson(it) }
                                ?: Response(Meta(status = "error", alert_type = 1L, alert_message = error.message.toString()))
                    } catch(e: ParseException){
                        errres = Response(Meta(status = "error", alert_type = 1L, alert_message = error.message.toString()))
                    } catch(e: com.squareup.moshi.JsonEncodingException){
                        errres = Response(Meta(status = "error", alert_type = 1L, alert_message = error.message.toString()))
                    }
                }

                errres?.let {
                    // alert_type 1119 selects the inspection dialog; every other value, including
                    // the fallbacks built above with alert_type 1, gets the plain error dialog.
                    when(it.meta?.alert_type) {
                        1119L -> showInspectionDialog(rxBaseView.getContext(), it)
                        else -> showErrorDialog(rxBaseView.getContext(), it)
                    }
                }
            }
        }
    }

    /**
     * Adds an empty onError callback, so errors pass unchanged to the subscriber and no dialog is
     * shown.
     */
    internal fun <T> applyNoErrorHandler(rxBaseView: BaseView): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.doOnError { }
        }
    }

    /**
     * Each emitted item must be a Response, since the when branch casts it before reading
     * alert_type.
     */
    internal fun <T> applyPopupHandler(rxBaseView: BaseView, retryFunction: Action, popupActionR: Action?): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.doOnNext {
                // Every alert type currently passes through without a popup.
                when {
                    (it as Response).meta.alert_type == 1L -> {

                    }
                    it.meta.alert_type < 2L -> {

                    }
                    it.meta.alert_type == 2L -> {

                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Only logs items that are Response instances; every item passes through unchanged.
     */
    fun <T> applyResponseHandler(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.doOnNext {
                if (it is Response) {
                    Timber.d("jiwoo => it: $it")
                }
            }
        }
    }

    /**
     * A null response shows nothing; the OK button only dismisses, with no navigation, unlike the
     * 400/401 dialogs.
     */
    internal fun showErrorDialog(context: Context, response: Response?) {
        response?.let {
            val builder = AlertDialog.Builder(context)
            builder.setPositiveButton(com.peldenix.talvaren.R.string.msg_ok, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .setMessage(it.meta.alert_message)
                    .setTitle(com.peldenix.talvaren.R.string.dialog_title_error)
                    .create()
                    .show()
        }
    }

    /**
     * Uses alert_message as the title and cannot be cancelled with back, so the user must press
     * OK.
     */
    internal fun showInspectionDialog(context: Context, response: Response?) {
        response?.let {
            // Joins the values of sub messages typed body, one per line; for example body A, title
            // B, body C gives A and C on two lines. A null list leaves the message null.
            val message = it.meta.alert_sub_messages?.filter {
                it.type == "body"
            }?.joinToString("\n", transform = { it.value })
            val builder = AlertDialog.Builder(context)
            builder
                    .setTitle(it.meta.alert_message)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(com.peldenix.talvaren.R.string.msg_ok, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .create()
                    .show()
        }
    }

    /**
     * Runs upstream subscription work on the IO pool and delivers events on the Android main
     * thread.
     */
    internal fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Same as applySchedulers but subscribes on the computation pool, for CPU-bound work rather
     * than blocking IO.
     */
    internal fun <T> applySchedulersComputation(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Keeps both subscription and delivery on the main thread, so nothing is moved off the UI
     * thread.
     */
    internal fun <T> applySchedulersForKeyEvent(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * startLoading runs on subscribe, setPageModel gets meta only from Response items with status
     * ok, and completeLoading runs once on complete, error or dispose through doFinally. A null
     * listener turns every step into a no-op.
     */
    fun <T> applyPaginationScrollEventWithMeta(listener: MetaPaginationScrollListener?): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.doOnSubscribe {
                listener?.startLoading()
            }.doOnNext {
                when(it) {
                    is Response -> {
                        if(it.meta.status == "ok") {
                            listener?.setPageModel(it.meta)
                        }
                    }
                }
            }.doFinally {
                listener?.completeLoading()
            }
        }
    }

    /**
     * showLoading on subscribe and hideLoading on any termination or dispose, so the indicator is
     * cleared even when the stream fails.
     */
    internal fun <T> showLoadingDialog(rxBaseView: BaseView): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.doOnSubscribe {
                rxBaseView.showLoading()
            }.doFinally{
                rxBaseView.hideLoading()
            }
        }
    }

    /**
     * Logging plus IO and main-thread scheduling only: no disposal tracking, loading UI or error
     * dialogs.
     */
    fun <T> apply() : ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.compose(applyResponseHandler<T>()).compose(applySchedulers<T>())
        }
    }

    /**
     * Tracked in the view's disposables without loading UI; errors reach the subscriber with no
     * dialog.
     */
    fun <T> applyNoUi(rxBaseView: BaseView): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it
                    .compose(applyResponseHandler<T>())
                    .compose(addToCompositeDisposable<T>(rxBaseView))
                    .compose(applySchedulers<T>())
                    .compose(applyNoErrorHandler<T>(rxBaseView))
        }
    }

    /**
     * Same chain as applyNoUi but with work on the computation pool.
     */
    fun <T> applyNoUiComputation(rxBaseView: BaseView): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it
                    .compose(applyResponseHandler<T>())
                    .compose(addToCompositeDisposable<T>(rxBaseView))
                    .compose(applySchedulersComputation<T>())
                    .compose(applyNoErrorHandler<T>(rxBaseView))
        }
    }

    /**
     * Skips response logging; registers in viewCompositeDisposable and stays on the main thread.
     */
    fun <T> applyNoUiForKeyEvent(rxBaseView: BaseView): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it
                    .compose(addToCompositeDisposableForKeyEvent<T>(rxBaseView))
                    .compose(applySchedulersForKeyEvent<T>())
        }
    }

    /**
     * Loading indicator without disposal tracking or error dialogs.
     */
    fun <T> applyUiWithoutErrorHandelr(rxBaseView: BaseView): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it
                    .compose(applyResponseHandler<T>())
                    .compose(applySchedulers<T>())
                    .compose(showLoadingDialog<T>(rxBaseView))
        }
    }

    /**
     * The error handler is composed after observeOn(mainThread), so its doOnError and the
     * AlertDialogs it builds run on the main thread.
     */
    fun <T> applyUiDefault(rxBaseView: BaseView, customHandler: ((er: Response?) -> Unit)? = null): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it
                    .compose(applyResponseHandler<T>())
                    .compose(addToCompositeDisposable<T>(rxBaseView))
                    .compose(applySchedulers<T>())
                    .compose(showLoadingDialog<T>(rxBaseView))
                    .compose(applyErrorHandler<T>(rxBaseView, customHandler))
        }
    }

    fun <T> applyUiWithRetryPopup(rxBaseView: BaseView, retryFunction: Action): ObservableTransformer<T, T> {
        // Convenience overload that passes no popup action.
        return applyUiWithRetryPopup(rxBaseView, retryFunction, null)
    }

    /**
     * Unlike applyUiDefault, uses the popup handler on items instead of the error dialog handler,
     * and does not add the subscription to the view's disposables.
     */
    fun <T> applyUiWithRetryPopup(rxBaseView: BaseView, retryFunction: Action, popupAction: Action?): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it
                    .compose(applyResponseHandler<T>())
                    .compose(applySchedulers<T>())
                    .compose(showLoadingDialog<T>(rxBaseView))
                    .compose(applyPopupHandler<T>(rxBaseView, retryFunction, popupAction))
        }
    }
}
