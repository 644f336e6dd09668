/*
 * Closes SytaVikMoreListActivity when the view this listener is set on is clicked.
 */
package com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui

import android.view.View

class FinishButtonClickListener(
    private val activity: SytaVikMoreListActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
