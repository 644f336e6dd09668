/*
 * A dialog button listener that ignores the click, leaving AlertDialog's default dismissal.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.DialogInterface

internal object CancelClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) { }
}
