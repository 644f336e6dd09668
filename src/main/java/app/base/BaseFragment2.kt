/*
 * Base fragment that implements BaseView with no-op screen-state hooks and ties two lazily created
 * disposable containers to the lifecycle: compositeDisposable is cleared in onStop and
 * viewCompositeDisposable in onDestroyView. It also tracks attachment through isAttach and
 * mContext, which are set in onAttach and reset in onDetach.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment2: Fragment(), BaseView {

    override val compositeDisposable : CompositeDisposable by lazy(
            initializer = { CompositeDisposable() })

    override val viewCompositeDisposable : CompositeDisposable by lazy(
            initializer = { CompositeDisposable() })

    override fun getContext(): Context {
        // Prefers the host activity, then the context kept from onAttach; if both are null, the
        // final non-null assertion throws NullPointerException.
        return this.getActivity() ?: this.mContext ?:this.getActivity()!!
    }

    override fun showEmptyScreen() {
    }

    override fun hideEmptyScreen() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

//region Lifecycle management
    var isAttach : Boolean = false
    open fun getIsAttach() = isAttach

    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

        isAttach = true
    }

    open fun setBadgeNumber(badgeNumber: Long) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.showEmptyScreen()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but leaves the container usable for the next
        // view.
        viewCompositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
        isAttach = false
    }
    override fun onStop() {
        this.compositeDisposable.clear()
        super.onStop()

    }
//endregion
}
