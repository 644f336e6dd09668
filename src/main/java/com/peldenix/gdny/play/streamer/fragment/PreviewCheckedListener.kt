/*
 * Saves the preview toggle to local storage under the key live_one_minute_preview_ on every
 * change.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.widget.CompoundButton

class PreviewCheckedListener(private val fragment: MadeLoungesFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {   // 방송 미리 보기 설정값 저장
        fragment.localRepository.save("live_one_minute_preview_", isChecked)
    }
}
