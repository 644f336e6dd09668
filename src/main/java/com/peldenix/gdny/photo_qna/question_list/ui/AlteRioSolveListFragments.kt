/*
 * Returns a new AlteRioSolveListFragment that has no arguments.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.fragment.app.Fragment

fun newIntentForAlteRioSolveListFragment() : Fragment {
    return AlteRioSolveListFragment()
}
