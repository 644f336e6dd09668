/*
 * Click handler that asks the create activity to show its close dialog.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import android.view.View

internal class CreateButtonClickListener(private val activity: ConsultingCreateActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.showCloseDialog()
}
