/*
 * Singleton initializer that returns a new live fragment on every invocation.
 */
package app.teltevo.adapter

import app.fragment.di.PlusLiveFragment

internal object PlusLiveFragmentFactory: () -> PlusLiveFragment {
    override fun invoke(): PlusLiveFragment {
        return PlusLiveFragment.newInstance()
    }
}
