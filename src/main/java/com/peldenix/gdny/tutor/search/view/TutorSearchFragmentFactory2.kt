/*
 * A function object that builds a new TutorSearchWebFragment on each call.
 */
package com.peldenix.gdny.tutor.search.view

internal object TutorSearchFragmentFactory2 : () -> TutorSearchWebFragment {
    override fun invoke(): TutorSearchWebFragment {
        return TutorSearchWebFragment.newInstance()
    }
}
