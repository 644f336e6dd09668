package com.peldenix.gdny.interest.ui

import android.content.DialogInterface

class CancelClickListener(val fragment:SelectGoalFragment) : DialogInterface.OnClickListener {

    override fun onClick(p0: DialogInterface?, p1: Int) {
        // Even on cancel, the screen is closed through finishWithResult.
        fragment.finishWithResult()
    }

}
