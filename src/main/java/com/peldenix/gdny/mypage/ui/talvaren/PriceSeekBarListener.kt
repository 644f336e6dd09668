/*
 * Snaps the price seek bar to whole multiples of a base price and shows the price, formatted by
 * region, in the money text; touching the bar first clears focus from the text fields.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.util.extensions.toStringPrice

class PriceSeekBarListener(private val fragment: ConsultingCreateFragment, private val basePrice: Int): SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        var price = basePrice
        // With basePrice 1000, progress 2500 gives 2500 / 1000 = 2, so price 2000; any progress up
        // to 1000 stays 1000.
        if(progress>price) { // 진행값을 기본 가격의 배수로 맞춤
            price *= (progress / price)
        }
        // The snapped value is already a multiple, so any repeat callback it causes keeps the same
        // price.
        seekBar?.setProgress(price)
        fragment.requireView().findViewById<TextView>(R.id.tv_money).text = price.toStringPrice(fragment.localRepository.isGlobal())
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        fragment.requireView().findViewById<EditText>(R.id.tv_title).clearFocus()
        fragment.requireView().findViewById<EditText>(R.id.et_introduction).clearFocus()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
