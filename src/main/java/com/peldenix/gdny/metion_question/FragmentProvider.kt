/*
 * Exposes a given fragment as a function that returns the same instance on each call.
 */
package com.peldenix.gdny.metion_question

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
