/*
 * Closing only hides the dialog's hashtag keyboard. Nothing typed is saved.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

internal class HashTagCloseClickListener(val dialog: HashTagDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.hideHashTagKeyboard()
    }
}
