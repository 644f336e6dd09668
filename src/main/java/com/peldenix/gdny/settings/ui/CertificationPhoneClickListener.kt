/*
 * Handles the submit click on CertificationActivity: it reads the code typed into
 * text_input_number and routes it by the activity's certificationType, so TYPE_CELL_PHONE goes to
 * checkSmsCode and any other type goes to checkCode.
 */
package com.peldenix.gdny.settings.ui

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.peldenix.talvaren.R

class CertificationPhoneClickListener(private val activity: CertificationActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        if(activity.certificationType == "TYPE_CELL_PHONE") {
            // An empty field never reaches the activity; a short toast is shown instead, worded
            // for an SMS verification number in this branch.
            if (activity.findViewById<EditText>(R.id.text_input_number).text.length > 0) {
                activity.checkSmsCode(activity.findViewById<EditText>(R.id.text_input_number).text.toString())
            } else {
                Toast.makeText(activity, "인증번호가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show()
            }
        }else{
            // The same empty check applies here, but the toast says that no referral code was
            // entered.
            if (activity.findViewById<EditText>(R.id.text_input_number).text.length > 0) {
                activity.checkCode(activity.findViewById<EditText>(R.id.text_input_number).text.toString())
            } else {
                Toast.makeText(activity, "추천인 코드가 입력되지 않았습니다.", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
