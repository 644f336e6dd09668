package com.peldenix.gdny.plus.home.ui

/**
 * Factory to create a new instance of [PlusHomeFragment]
 */
internal object PlusHomeFragmentFactory : () -> PlusHomeFragment {
    /**
     * Each invocation returns a fresh fragment, never a shared instance.
     */
    override fun invoke() = PlusHomeFragment()
}
