/*
 * A Runnable that calls refreshSelectedFragment on the owning fragment each time it runs.
 */
package com.peldenix.gdny.calltoaction.view

internal class FragmentRefresher(private val owner: CallToActionFragment) : Runnable {

    override fun run() {
        owner.refreshSelectedFragment()
    }

}
