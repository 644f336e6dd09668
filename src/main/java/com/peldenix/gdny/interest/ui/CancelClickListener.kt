/*
 * Any button of a dialog using this listener ends the fragment through finishWithResult.
 */
package com.peldenix.gdny.interest.ui

import android.content.DialogInterface

class CancelClickListener(val fragment:SelectGoalFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.finishWithResult()
    }

}
