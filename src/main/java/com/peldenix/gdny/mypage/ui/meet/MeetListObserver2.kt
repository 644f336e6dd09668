/*
 * Turns the fetched Meet list into one MeetItem per fragment setting type and hands the items to
 * the adapter. It keeps a copy in fragment.meetItems and enables the save button only if some item
 * is published.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.MeetItem
import com.peldenix.talvaren.R

class MeetListObserver2(private val fragment: MeetSettingFragment) : Observer<List<Meet>> {
    override fun onChanged(t: List<Meet>) {
        ArrayList<MeetItem>().apply {
            fragment.settingTypes
                    .forEach { settingType ->
                        t.find { settingType.type_eng == it.meet_type }?.apply {
                            // A match whose product state is "published" keeps its publish flag
                            // with productState true; any other state, or a null product, gives
                            // publish false and productState false.
                            when (product?.state) {
                                "published" -> {
                                    add(MeetItem(publish, meet_type, price, true))
                                }
                                else -> {
                                    add(MeetItem(false, meet_type, price, false)) }
                            }
                        } ?: add(MeetItem(meet_type = settingType.type_eng, productState = true))
                    }
                fragment.adapter.setItem(this).apply {
                    fragment.meetItems = map {
                        MeetItem(it.publish, it.meet_type, it.price, it.productState)
                    } as ArrayList<MeetItem>
                }
                find { meetItem -> meetItem.publish == true }?.apply {
                    fragment.requireView().findViewById<TextView>(R.id.tv_save).isEnabled = true
                } ?: fragment.requireView().findViewById<TextView>(R.id.tv_save).run {
                    isEnabled = false
                }
            }
        }
}
