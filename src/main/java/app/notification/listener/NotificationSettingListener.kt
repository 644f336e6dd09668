/*
 * Declares callbacks for a click on a settings view and for a notification switch being toggled.
 */
package app.notification.listener

import android.view.View
import android.widget.CompoundButton

interface NotificationSettingListener {
    fun onClick(inputValue: View)
    fun onCheckedChanged(compoundButton: CompoundButton, isNotificationOn: Boolean)
}
