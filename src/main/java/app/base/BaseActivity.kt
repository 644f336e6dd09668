/*
 * Gives activities lazily created RxJava disposable groups and empty loading and empty-screen
 * hooks that subclasses can override to satisfy BaseView. onCreate creates the first group eagerly
 * and then calls showEmptyScreen, and onDestroy calls hideLoading before the superclass. Pause and
 * non-finishing stops only clear, so subscriptions can be added again when the activity resumes.
 */
package app.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds two disposable groups. compositeDisposable is cleared on every pause and stop.
 * viewCompositeDisposable is cleared on a finishing stop and disposed on destroy.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {
    private val compositeDisposableLazy = lazy { CompositeDisposable() }
    override val compositeDisposable: CompositeDisposable by compositeDisposableLazy

    private val viewCompositeDisposableLazy = lazy { CompositeDisposable() }
    override val viewCompositeDisposable: CompositeDisposable by viewCompositeDisposableLazy

    /**
     * The getter gets a different JVM name so it does not clash with the getContext() override
     * below; both return this activity.
     */
    val context: Context
        @JvmName("getActivityContext") get() = this@BaseActivity

    override fun getContext(): Context = this@BaseActivity

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showEmptyScreen() {
    }

    override fun hideEmptyScreen() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // creates the lazy disposable up front
        compositeDisposable
        showEmptyScreen()
    }

    override fun onDestroy() {
        // dispose, unlike clear, makes each group dispose at once any disposable added after this
        // point.
        compositeDisposable.dispose()
        viewCompositeDisposable.dispose()
        hideLoading()
        super.onDestroy()
    }

    override fun onStop() {
        compositeDisposable.clear()
        if (isFinishing) {
            viewCompositeDisposable.clear()
        }
        super.onStop()
    }

    override fun onPause() {
        compositeDisposable.clear()
        super.onPause()
    }
}
