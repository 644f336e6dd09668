/*
 * Forwards the toolbar navigation click to the activity's goToPreviousStep.
 */
package com.peldenix.gdny.photo_qna.master_guide

import android.view.View

internal class BackClickListener(private val activity: TelteVoMasterGuideActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        this.activity.goToPreviousStep()
    }
}
