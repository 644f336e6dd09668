/*
 * Closes SubscribeInformationActivity via finish(), so its onBackPressed RESULT_OK is not set.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

internal class MemoClickListener(private val activity: SubscribeInformationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
