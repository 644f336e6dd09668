/*
 * Launches the screens reachable from the quest detail screen. Each function builds its Intent
 * through the target screen's factory and starts it from the given FragmentActivity. Every
 * function does nothing when the activity is null, which is what a Fragment's activity property
 * returns while the fragment is detached. Launches made with a request code from
 * QuestActivityResults come back to onActivityResult, where getResultString turns join and payment
 * outcomes into a message. The other launches use startActivity, a negative code, or a code that
 * getResultString has no branch for.
 */
package com.peldenix.gdny.quest.detail.function

import androidx.fragment.app.FragmentActivity
import app.config.ServerUrls
import cta.preview.PreviewType
import com.peldenix.gdny.calltoaction.view.newIntentForCallToActionActivity
import com.peldenix.gdny.group.introduction.review.ui.newIntentForAddReviewActivity
import com.peldenix.gdny.group.introduction.review.ui.newIntentForReviewListActivity
import com.peldenix.gdny.group.ui.newIntentForGroupSettingActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.post.md.normal.newIntentForPostActivity
import com.peldenix.gdny.quest.common.asks.ui.newIntentForAskAndEditActivity
import com.peldenix.gdny.quest.common.mission.add_and_edit.ui.newIntentForAddAndEditMissionActivity
import com.peldenix.gdny.quest.common.mission.missiondetail.ui.newIntentForMissionDetailActivity
import com.peldenix.gdny.quest.join.ui.newIntentForQuestJoinActivity
import com.peldenix.gdny.quest.material.ui.newIntentForQuestMaterialListActivity
import com.peldenix.gdny.quest.mission.ui.newIntentForQuestResultActivity
import com.peldenix.gdny.quest.qna.list.ui.newIntentForQuestQnaActivity
import com.peldenix.gdny.quest.result.ui.QuestResultActivity
import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import org.json.JSONObject

/**
 * QuestFragment에서 발생되는 화면 전환에 대한 함수들.
 * 전달받은 Activity로 startActivity/startActivityForResult와 같은 함수를 호출한다.
 */

/**
 * QNA 추가를 위해 AskAndEditActivity를 띄운다.
 */
internal fun addAsk(activity: FragmentActivity?, questId: Long) {
    // REQUEST_CODE_FOR_ADDING_ASK has no branch in getResultString, so a result from this screen
    // yields an empty message there.
    if (activity != null) {
        activity.startActivityForResult(
            activity.newIntentForAskAndEditActivity(
                questId,
            ),
            REQUEST_CODE_FOR_ADDING_ASK,
        )
    }
}

/**
 * 리뷰 작성을 위해 리뷰 작성 Activity를 띄운다.
 */
internal fun addReview(activity: FragmentActivity?, questInfo: Channel) {
    // The cover image is the first entry of cover_images, or null when that list is null or empty.
    // REQUEST_CODE_FOR_REVIEW is shared with moreReview, and getResultString returns an empty
    // string for it on any result.
    if (activity != null) {
        activity.startActivityForResult(
            activity.newIntentForAddReviewActivity(
                questInfo.id,
                questInfo.cover_images?.firstOrNull()?.url,
                questInfo.name,
                questInfo.introduction,
                questInfo.specialist?.nickname,
                questInfo.user_count,
            ),
            REQUEST_CODE_FOR_REVIEW,
        )
    }
}

/**
 * 타임라인 작성을 위해 PostActivity를 띄운다.
 */
internal fun addTimeLine(activity: FragmentActivity?, groupId: Long, groupName: String?) {
    // A null groupName is sent as an empty string. inGroup and boardType are fixed, so this always
    // opens an article post inside the group. Request code 1001 has no branch in getResultString.
    if (activity != null) {
        activity.startActivityForResult(
            activity.newIntentForPostActivity(
                groupId,
                groupName.orEmpty(),
                inGroup = true,
                boardType = "article_post",
            ),
            1001,
        )
    }
}

/**
 * QuestMaterial List를 조회하기 위해 QuestMaterialListActivity를 띄운다.
 */
internal fun moreMaterial(activity: FragmentActivity?, questId: Long) {
    // Request code 1012 has no branch in getResultString, which returns an empty string for it.
    if (activity != null) {
        activity.startActivityForResult(
            activity.newIntentForQuestMaterialListActivity(
                questId,
            ),
            1012,
        )
    }
}

/**
 * QNA를 조회하기 위해 QuestQnaActivity를 띄운다.
 */
internal fun moreQna(activity: FragmentActivity?, questId: Long) {
    // REQUEST_CODE_FOR_ASK_LIST also falls through to the empty string in getResultString.
    if (activity != null) {
        activity.startActivityForResult(
            activity.newIntentForQuestQnaActivity(
                questId,
            ),
            REQUEST_CODE_FOR_ASK_LIST,
        )
    }
}

/**
 * 리뷰 리스트 조회를 위해 ReviewListActivity를 띄운다.
 */
internal fun moreReview(activity: FragmentActivity?, questInfo: Channel) {
    // The rating average and total count are read from the first comments entry only, so with a
    // null or empty list both are null. This launch shares REQUEST_CODE_FOR_REVIEW with addReview,
    // so onActivityResult cannot tell the two apart by code.
    if (activity != null) {
        activity.startActivityForResult(
            activity.newIntentForReviewListActivity(
                questInfo.id,
                questInfo.specialist?.id,
                questInfo.comments?.firstOrNull()?.rating_avg,
                questInfo.comments?.firstOrNull()?.total_count,
                questInfo.cover_images?.firstOrNull()?.url,
                questInfo.name,
                questInfo.introduction,
                questInfo.specialist?.nickname,
                questInfo.user_count,
            ),
            REQUEST_CODE_FOR_REVIEW,
        )
    }
}

/**
 * 그룹 가입 신청을 위해 WebViewActivity를 띄운다.
 */
internal fun showApplicationForm(activity: FragmentActivity?, questInfo: Channel, headerMap: Map<String, String>) {
    // The quest id is put into the ServerUrls.URL_LOUNGE_JOIN template with String.format, and
    // headerMap goes to the web view unchanged. getResultString checks
    // REQUEST_CODE_FOR_JOIN_RESUME: RESULT_OK gives the join-success message, and RESULT_CANCELED
    // gives the failure message only when the result Intent carries FAILED set to true.
    if (activity != null) {
        activity.startActivityForResult(
            activity.newIntentForWebViewActivity(
                String.format(ServerUrls.URL_LOUNGE_JOIN, questInfo.id),
                headerMap,
            ),
            REQUEST_CODE_FOR_JOIN_RESUME,
        )
    }
}

/**
 * CTA 뷰를 띄운다.
 */
internal fun showCallToAction(activity: FragmentActivity?, jsonData: JSONObject) {
    // Started without a result; only the MISSION preview type is passed along with jsonData.
    if (activity != null) {
        activity.startActivity(
            activity.newIntentForCallToActionActivity(
                listOf(PreviewType.MISSION),
                jsonData,
            ),
        )
    }
}

/**
 * 소그룹 내 미션의 상세페이지를 보기 위해 MissionDetailActivity를 띄운다.
 */
internal fun showMissionDetail(activity: FragmentActivity?, missionId: Long, userType: String = "user") {
    // userType falls back to "user" when the caller leaves it out.
    if (activity != null) {
        activity.startActivity(
            activity.newIntentForMissionDetailActivity(
                missionId,
                userType,
            ),
        )
    }
}

/**
 * 미션 수행 결과 리스트를 보기 위해 QuestResultActivity를 띄운다.
 */
internal fun showMissionResult(activity: FragmentActivity?, id: Long, currentRole: String?, questType: String, userIdForResultChecking: Long?) {
    // A null currentRole becomes "user" and a null userIdForResultChecking becomes 0 before the
    // Intent is built.
    if (activity != null) {
        activity.startActivity(
            activity.newIntentForQuestResultActivity(
                id,
                currentRole ?: "user",
                questType,
                userIdForResultChecking ?: 0,
            ),
        )
    }
}

/**
 * 타인 프로필을 확인하기 위해 ProfileActivity를 띄운다.
 */
internal fun showProfile(activity: FragmentActivity?, userId: Long?) {
    if (activity != null) {
        activity.startActivity(
            activity.newIntentForProfileActivity(
                userId,
            ),
        )
    }
}

/**
 * 소그룹 내 미션 추가 혹은 수정을 위해 AddAndEditMissionActivity를 띄운다.
 */
internal fun showQuestAddEditMission(activity: FragmentActivity?, questId: Long, currentRole: String?, currentMissionId: Long?) {
    // A null currentMissionId is sent as -1, and the fourth argument is always -1. This uses
    // startActivity, so nothing comes back to the caller when the editor closes.
    if (activity != null) {
        activity.startActivity(
            activity.newIntentForAddAndEditMissionActivity(
                questId.toLong(),
                currentRole,
                currentMissionId ?: -1,
                -1,
            ),
        )
    }
}

/**
 * 스터디 그룹 가입 신청을 위해 QuestJoinActivity를 띄운다.
 */
internal fun showQuestJoin(activity: FragmentActivity?, questId: Long) {
    // With a negative request code, Android delivers no result to onActivityResult, so this launch
    // acts like startActivity.
    if (activity != null) {
        activity.startActivityForResult(
            activity.newIntentForQuestJoinActivity(
                questId,
            ),
            -1,
        )
    }
}

/**
 * QuestResultActivity를 띄운다.
 */
internal fun showQuestResult(activity: FragmentActivity?, id: Long) {
    // The negative request code again means no result is returned. The Intent comes from
    // QuestResultActivity.newInstance rather than an extension factory.
    if (activity != null) {
        activity.startActivityForResult(
            QuestResultActivity.newInstance(
                activity,
                id,
            ),
            -1,
        )
    }
}

/**
 * 소그룹 관리를 위해 GroupSettingActivity를 띄운다.
 */
internal fun showSetting(activity: FragmentActivity?, questId: Long, channelChat: ChannelsChatResponse) {
    // The nullable notification, entrance and post_open flags default to false, and the other chat
    // fields pass through as they are. Request code 1 has no branch in getResultString.
    if (activity != null) {
        // Started for a result, so a shutdown in the settings can be passed on by the detail screen.
        activity.startActivityForResult(
            activity.newIntentForGroupSettingActivity(
                questId,
                channelChat.name,
                channelChat.user_type,
                channelChat.notification ?: false,
                channelChat.entrance ?: false,
                channelChat.post_open ?: false,
                channelChat.join_code,
                channelChat.premium,
                channelChat.group_type,
                channelChat.mission_notification,
            ),
            1,
        )
    }
}
