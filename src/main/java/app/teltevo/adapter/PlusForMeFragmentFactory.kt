/*
 * Singleton initializer that returns a new for-me fragment on every invocation.
 */
package app.teltevo.adapter

import app.board.ui.PlusForMeFragment

internal object PlusForMeFragmentFactory: () -> PlusForMeFragment {
    override fun invoke(): PlusForMeFragment {
        return PlusForMeFragment.newInstance()
    }
}
