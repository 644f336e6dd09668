/*
 * Text watcher that enables the live start button only while the watched field has text.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.peldenix.talvaren.R

class SortClickListener(private val fragment: LiveSettingDialogFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Does nothing once the fragment's view is gone; null text disables the button.
        fragment.view?.findViewById<Button>(R.id.btn_live_start)?.let {
            it.isEnabled = s?.isNotEmpty() ?: false
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

}
