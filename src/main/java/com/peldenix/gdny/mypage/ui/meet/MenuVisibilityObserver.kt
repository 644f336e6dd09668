/*
 * Property delegate that, after each assignment, shows one of two toolbar menu items on the detail
 * screen and hides the other, based on the new value.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MenuVisibilityObserver(owner: Any?, v: Boolean, private val activity: MeetDetailActivity) : ObservableProperty<Boolean>(v) {

    /**
     * Runs even when the new value equals the old one, and the ?. calls skip a missing menu or
     * item. For example, true shows action_appear and hides action_disappear.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        activity.findViewById<Toolbar>(R.id.toolbar).menu?.findItem(R.id.action_disappear)?.isVisible = !newValue
        activity.findViewById<Toolbar>(R.id.toolbar).menu?.findItem(R.id.action_appear)?.isVisible = newValue
    }
}
