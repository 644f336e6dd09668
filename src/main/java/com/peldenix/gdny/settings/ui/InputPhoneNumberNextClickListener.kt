/*
 * Handles the Next button. A non-empty phone number starts certification for the TYPE_CELL_PHONE
 * type with request code 1, and InputPhoneNumberActivity.onActivityResult handles its result. An
 * empty field shows the result message view instead.
 */
package com.peldenix.gdny.settings.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.peldenix.talvaren.R

class InputPhoneNumberNextClickListener(val activity: InputPhoneNumberActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val phoneNumber: EditText = activity.findViewById(R.id.text_input_phone_number)
        // Any non-empty text passes this check; the field's numeric input type is the only other
        // limit on what the user enters.
        if(phoneNumber.text.isNotEmpty()) {
            activity.startActivityForResult(activity.newIntentForCertificationActivity(
                    "TYPE_CELL_PHONE",
                    null,
                    phoneNumber.text.toString()
            ),1)
        }else{

            var text_input_phone_number_result_msg:TextView = activity.findViewById(R.id.text_input_phone_number_result_msg)
            text_input_phone_number_result_msg.visibility=View.VISIBLE
        }

    }
}
