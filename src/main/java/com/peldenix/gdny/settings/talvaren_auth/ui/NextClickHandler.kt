/*
 * Forwards a click on the fragment's next button to its onNextClicked method.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.view.View

internal class NextClickHandler(private val fragment: TalvarenAuthStepTwoFragment): (View) -> Unit {
    override fun invoke(view: View) {
        fragment.onNextClicked()
    }
}
