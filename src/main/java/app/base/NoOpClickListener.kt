/*
 * Shared listener that does nothing; the dialog still closes on the press.
 */
package app.base

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }

}
