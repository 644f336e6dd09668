/*
 * Finishes the hosting `CabinetLiveActivity` when the toolbar's navigation icon is tapped.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.view.View

internal class CloseClickListener(private val activity: CabinetLiveActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
