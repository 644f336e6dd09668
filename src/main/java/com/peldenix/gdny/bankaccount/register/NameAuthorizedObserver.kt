/*
 * Reacts to a name-authorization result. On true it locks the name field and both ID fields,
 * relabels the authorize button and greys it, then shows a confirmation dialog whose OK button
 * only dismisses it.
 */
package com.peldenix.gdny.bankaccount.register

import android.app.AlertDialog
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class NameAuthorizedObserver(
    private val fragment: BankAccountRegisterFragment
) : Observer<Boolean> {

    override fun onChanged(authorized: Boolean?) {
        // Null and false both do nothing, so nothing is re-enabled if the value later turns false.
        if (authorized == true) {
            fragment.requireView().findViewById<EditText>(R.id.edittext_person_name).isEnabled = false
            fragment.requireView().findViewById<EditText>(R.id.edittext_uid_first).isEnabled = false
            fragment.requireView().findViewById<EditText>(R.id.edittext_uid_second).isEnabled = false

            fragment.requireView().findViewById<AppCompatButton>(R.id.button_authorize).setText(R.string.authorized)
            fragment.requireView().findViewById<AppCompatButton>(R.id.button_authorize)
                    .setBackgroundResource(R.drawable.rounded_rectangle_grey_300_8dp)

            // The title is left empty, so the dialog carries only the success message.
            AlertDialog.Builder(fragment.requireContext())
                .setTitle("")
                .setMessage(R.string.authorized_name_success)
                .setPositiveButton(R.string.msg_ok, DismissDialogListener)
                .create().show()
        }
    }
}
