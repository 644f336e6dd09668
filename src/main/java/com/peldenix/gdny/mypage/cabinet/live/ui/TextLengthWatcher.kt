/*
 * TextWatcher that refreshes the text_length view on each edit. It formats the current text length
 * and activity.MAX_LENGTH into activity.LENGTH_TEXT. The before and after hooks do nothing.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R

class TextLengthWatcher(val activity: MediaFileUploadActivity): TextWatcher {
  override fun afterTextChanged(editable: Editable?) {}
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
  /**
   * charSequence!! throws if null is passed. The length goes in as the first format argument and
   * MAX_LENGTH as the second, so LENGTH_TEXT must consume them in that order.
   */
  override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    (activity.findViewById<View>(R.id.text_length) as TextView).setText(String.format(activity.LENGTH_TEXT, charSequence!!.length, activity.MAX_LENGTH))
  }
}
