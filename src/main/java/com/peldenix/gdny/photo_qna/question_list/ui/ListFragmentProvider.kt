/*
 * Function object that picks the list fragment from the activity's filter. A SolveQuestionFilter
 * gives the solve list, and any other filter, including null, gives the complete list.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import androidx.fragment.app.Fragment

class ListFragmentProvider(val activity: AlteRioListActivity) :  () -> Fragment {

    override fun invoke(): Fragment {
        return if(activity.filter is TelteVoQuestionFilter.SolveQuestionFilter) {
            newIntentForAlteRioSolveListFragment()
        }
        else  {
            newIntentForAlteRioCompleteListFragment()
        }
    }
}
