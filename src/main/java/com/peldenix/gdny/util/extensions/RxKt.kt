/*
 * Rx helpers for click, text and integer streams. Click paths use throttleFirst, so only the first
 * event in each window passes, followed by retry, so an error resubscribes instead of ending the
 * stream. The subscribing variants return a Disposable that the caller must dispose. Text and
 * subject streams use debounce, so a value is emitted only after a quiet period, and it is
 * delivered on the main thread.
 */
package com.peldenix.gdny.util.extensions

import android.view.View
import android.widget.EditText
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.gdny.util.Rx
import app.base.BaseView
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Returns null when the view is null; otherwise the listener receives this same view.
 */
fun View?.setOnClickListener(rxBaseView: BaseView, listener: ((View) -> Unit)?) =
    this?.clicks()
        ?.compose(Rx.applyNoUiForKeyEvent(rxBaseView))
        ?.throttleFirst(1, TimeUnit.SECONDS)
        ?.retry()
        ?.subscribe({ listener?.invoke(this) }, { Timber.e(it) })

fun <T> Observable<T>.filterRapidClicks(): Observable<T> {
    return throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .retry()
}

/**
 * Here throttleTime is in milliseconds, unlike the fixed one-second window of the overload above.
 */
fun <T> Observable<T>.filterRapidClicks(
    throttleTime: Long
): Observable<T> {
    return throttleFirst(throttleTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .retry()
}

fun <T> Observable<T>.filterRapidClicks(listener: (() -> Unit)?): Disposable {
    return throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .retry()
        .subscribe(
            { listener?.invoke() }, { Timber.e(it) }
        )
}

fun <T> Observable<T>.filterRapidClicks(
    throttleTime: Long,
    listener: (() -> Unit)?
): Disposable {
    return throttleFirst(throttleTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .retry()
        .subscribe(
            { listener?.invoke() }, { Timber.e(it) }
        )
}

/**
 * With the default 100 ms, typing a, b and c less than 100 ms apart emits only "abc", 100 ms after
 * the last change.
 */
fun EditText.asObservable(debounceTime: Long = 100): Observable<CharSequence> =
    this.textChanges().debounce(debounceTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())

fun PublishSubject<Int>.asObservable(debounceTime: Long = 100): Observable<Int> =
    this.debounce(debounceTime, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
