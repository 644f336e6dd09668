/*
 * Selects bottom-navigation item 1 when the given intent asks to open the quest page.
 */
package com.peldenix.gdny.main.ui

import android.content.Intent

class QuestOpenAction(private val activity: MainActivity, private val intent: Intent?): Function0<Unit> {
    override fun invoke() {
        // Selection happens only when the extra is true. A null intent, a missing extra or false
        // leaves the navigation as it is.
        if(intent?.getBooleanExtra("EXTRA_IS_QUEST_OPEN", false) == true) {
            activity.selectedNavItem(1)
        }
    }

}
