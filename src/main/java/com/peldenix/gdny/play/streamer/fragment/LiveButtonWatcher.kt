package com.peldenix.gdny.play.streamer.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.peldenix.talvaren.R

/**
 * The start button of the live setting dialog is enabled only while the title holds some text.
 */
class LiveButtonWatcher(private val fragment: LiveSettingDialogFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.view?.findViewById<Button>(R.id.btn_live_start)?.isEnabled = !s.isNullOrBlank()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
