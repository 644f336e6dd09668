/*
 * Another no-op dialog button listener; the click adds nothing to the dialog's default handling.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.DialogInterface

internal object DismissClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) { }
}
