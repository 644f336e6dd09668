/*
 * Calls the host listener's onNext with 2, the adapter's checked chat room ids and the promotion
 * switch state; nothing happens when detached.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.view.View
import android.widget.Switch
import com.peldenix.talvaren.R

class NotifyClickListener(private val fragment: MadeLoungesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.onNext(2,fragment.adapter.getChatRoomIds(),fragment.requireView().findViewById<Switch>(R.id.switch_promotion).isChecked)
    }
}
