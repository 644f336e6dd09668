/*
 * Forwards a click to the host activity's back press, and does nothing when detached.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui

import android.view.View

internal class BackClickListener(val fragment: TelteVoStatusFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
