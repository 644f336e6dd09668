/*
 * Forwards any click to the parent CTA fragment, which starts the register activity.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View

class AlteRioClickListener(val parentFragment:AlteRioAnswersFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        parentFragment.parentCTAFragment.startAlteRioRegisterActivity()
    }
}
