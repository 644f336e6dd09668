/*
 * Turns a click on the group-settings edit control into a started activity, picking the web editor
 * or the quest editor by group type, so the result returns to GroupSettingActivity.
 */
package com.peldenix.gdny.group.ui

import android.view.View
import app.config.ServerUrls
import com.peldenix.gdny.quest.edit.ui.newIntentForQuestEditActivity
import com.peldenix.gdny.webview.ui.newIntentForFileUploadWebViewActivity

/**
 * Opens the edit screen that fits the group type; both use REQUEST_CODE_FOR_LOUNGE_SETTING.
 */
internal class GroupSettingEditClickListener(private val activity: GroupSettingActivity): View.OnClickListener {

    override fun onClick(view: View?) {
        if (activity.groupType == "managed_study_group") {
            activity.startActivityForResult(activity.newIntentForFileUploadWebViewActivity(    //매니저의 스터디그룹 수정
                    String.format(ServerUrls.URL_SECRET_LOUNGE_SETTING, activity.loungeId.toInt())),
                    REQUEST_CODE_FOR_LOUNGE_SETTING)
        } else {
            // Any other group type, including null, opens the quest editor with the raw Long
            // lounge id.
            activity.startActivityForResult(activity.newIntentForQuestEditActivity(activity.loungeId), REQUEST_CODE_FOR_LOUNGE_SETTING)
        }
    }
}
