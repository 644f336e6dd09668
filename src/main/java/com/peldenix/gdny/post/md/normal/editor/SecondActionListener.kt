/*
 * Click listener that runs only the secondary callback on every click; the stored presenter and
 * primary callback are kept but not called here.
 */
package com.peldenix.gdny.post.md.normal.editor

import android.view.View

class SecondActionListener(settings: PostPresenter, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) : View.OnClickListener {
    val settings : PostPresenter = settings
    val onPrimaryAction : () -> Unit = onPrimaryAction
    val onSecondaryAction : () -> Unit = onSecondaryAction
    override fun onClick(v: View?) {
        onSecondaryAction()
    }
}
