/*
 * Supplies one fixed fragment on every call, for lazy owner lookups.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.fragment.app.Fragment

class FragmentProvider(
        private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}
