/*
 * Builds a new AlteRioCompleteListFragment without arguments for the caller to attach.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.fragment.app.Fragment

fun newIntentForAlteRioCompleteListFragment(): Fragment {
    return AlteRioCompleteListFragment()
}
