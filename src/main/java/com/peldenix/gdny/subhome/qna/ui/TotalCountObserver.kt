/*
 * Writes each formatted total-count string from the view model into the fragment's count TextView.
 */
package com.peldenix.gdny.subhome.qna.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class TotalCountObserver(private val fragment: SubHomeQnaFragment): Observer<String> {
    override fun onChanged(t: String?) {
        fragment.requireView().findViewById<TextView>(R.id.tv_number_of_qna).text = t
    }
}
