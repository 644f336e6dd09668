package com.peldenix.gdny.fifteen_qna.guide

import android.view.View

/**
 * The close button: leaves the guide.
 */
internal class CloseClickListener(private val activity: QnaHomeGuideActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
