/*
 * Checks the code typed on ConfirmJoinCodeActivity against the activity's join code, then either
 * shows an inline red error message or closes the screen with the code as its result.
 */
package com.peldenix.gdny.group.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import timber.log.Timber

internal class JoinCodeConfirmClickListener(private val activity: ConfirmJoinCodeActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // Surrounding whitespace is trimmed first, so " 1234 " matches "1234".
        val input = activity.findViewById<EditText>(R.id.text_input_number).text.toString().trim()
        Timber.d("joinCode=${activity.joinCode}, sharedJoinCode = ${activity.joinCodeShared},  input=$input")
        // A null joinCode rejects every input, even an empty one; joinCodeShared is only logged
        // and never compared.
        if(activity.joinCode == null || activity.joinCode != input) {
            activity.findViewById<TextView>(R.id.text_result_msg).text = "유효하지 않은 코드입니다. 다시 입력해주세요."
            activity.findViewById<TextView>(R.id.text_result_msg).setTextColor(activity.resources.getColor(R.color.red))
            activity.findViewById<TextView>(R.id.text_result_msg).visibility = View.VISIBLE
        } else {
            activity.findViewById<TextView>(R.id.text_result_msg).visibility = View.GONE
            activity.showToast("확인 되었습니다.", 0)
            // The caller reads the confirmed code from the JOIN_CODE extra of the RESULT_OK
            // intent.
            activity.closeView(Activity.RESULT_OK, Intent().apply {
                putExtra("JOIN_CODE", activity.joinCode)
            })
        }
    }
}
