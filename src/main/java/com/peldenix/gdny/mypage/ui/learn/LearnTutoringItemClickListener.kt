/*
 * Opens the tutor detail screen for a tapped Classe, passing its study, class and concern ids plus
 * the concern code's text from ConcernSettingManager; other item types are ignored.
 */
package com.peldenix.gdny.mypage.ui.learn

import app.concern.setting.ConcernSettingManager
import app.meet.content.ItemClickListener
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity

class LearnTutoringItemClickListener(private val activity:LearnTutoringMoreActivity): ItemClickListener {
    override fun <T> onItemClick(item: T) {
        (item as? Classe)?.let {
            activity.startActivity(activity.newIntentForTutorDetailActivity(it.studies_id, it.id, it.concern_id, ConcernSettingManager.getCodeToString(it.concern_id.toString()) ))
        }
    }
}
