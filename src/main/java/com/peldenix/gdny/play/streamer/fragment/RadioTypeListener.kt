/*
 * Swaps the stream-type description text whenever the free/premium radio selection changes.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.widget.RadioGroup
import android.widget.TextView
import com.peldenix.talvaren.R

class RadioTypeListener(private val fragment: StreamCategoryFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Only the free id gets the free text; every other id shows the premium text, matching how
        // NextClickListener sets isPremium.
        if ( checkedId == R.id.radio_type_free ) {
            val textView = fragment.requireView().findViewById<TextView>(R.id.text_type_desc)
            textView.text = fragment.getString(R.string.text_streaming_setting_type_free)
        } else {
            val textView = fragment.requireView().findViewById<TextView>(R.id.text_type_desc)
            textView.text = fragment.getString(R.string.text_streaming_setting_type_premium)
        }
    }
}
