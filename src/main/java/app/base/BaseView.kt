/*
 * Contract for screens: two disposable containers, a context, and hooks to show or hide the empty
 * and loading states.
 */
package app.base

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

interface BaseView {
    val compositeDisposable: CompositeDisposable
    val viewCompositeDisposable: CompositeDisposable
    fun getContext(): Context

    fun showEmptyScreen()
    fun hideEmptyScreen()
    fun showLoading()
    fun hideLoading()
}
