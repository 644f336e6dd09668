/*
 * Supplies a fresh LiveHomeFragment from newInstance on each invocation.
 */
package com.peldenix.gdny.subhome.live.ui

object FragmentFactory: () -> LiveHomeFragment {

    override fun invoke(): LiveHomeFragment = LiveHomeFragment.newInstance()
}
