/*
 * Base for Dagger-injected fragments: it sends a back move to the hosting MainActivity when there
 * is one and makes each subclass implement scroll-to-top.
 */
package app.base

import com.peldenix.gdny.main.ui.MainActivity
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : DaggerFragment() {
    private val disposables: CompositeDisposable = CompositeDisposable()

    open fun moveToPrevious() {
        (activity as? MainActivity)?.moveToPrevious()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun onScrollTop()
}
