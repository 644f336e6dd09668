/*
 * Toolbar close listener for PostPresenter editors; each click calls closeListener with 0 and
 * null.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.view.View

class EditorCloseClickListener(val editor: PostPresenter, val closeListener: (Int, Long?) -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        closeListener(0, null)
    }

}
