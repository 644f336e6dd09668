/*
 * Declares a key-value store for settings and session data, with typed get and save overloads for
 * each kind of value. Its companion names the keys. Keys ending in an underscore are prefixes that
 * callers complete with an id, as the study group comments show. Extension functions add JSON
 * maps, a member-type check and a locale check on top. The map helpers read and write the
 * SharedPreferences returned by getSharedPreferences directly, so they need an implementation that
 * overrides its null default.
 */
package com.peldenix.gdny.repository.local

import android.content.SharedPreferences
import common.image.background.recent.model.FeedListFragment
import com.peldenix.gdny.main.ui.BoardCategory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.peldenix.gdny.util.extensions.save

interface LocalRepository{
    companion object {
        const val COOKIE_ST = "cookie_st"
        const val COOKIE_ST_KEY = "ST"
        const val COOKIE_ST_KEY_TALVAREN_INFO = "TALVAREN_INFO"
        const val AUTHENTUCATION_USER = "authentications_user"
        const val MY_TAGS = "MY_TAGS"
        const val CATEGORY_GOAL_ID_MAP = "category_goal_id_map"
        const val GOAL_ID_NAME_MAP = "goal_id_name_map"
        /**
         * NONE_ID has the same value, -1, that isProvisionalMember compares against.
         */
        const val NONE_ID = -1L
        const val IS_RUN_DEEPLINK = "IS_RUN_DEEPLINK"
        const val IS_RUN_DEFERRED_DEEPLINK = "IS_RUN_DEFERRED_DEEPLINK"
        const val DEEPLINK_DATA = "DEEPLINK_DATA"
        const val USER_MEMBERSHIP = "user_membership"
        const val KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN"
        const val PASS_AREA_TAG = "pass_area_tag"
        const val PASS_IS_SUPERVISOR_KEY = "pass_is_supervisor_"
        const val TACA_RECENT_BG = "taca_recent_bg"
        const val AGENT_CD = "agent_cd"
        const val LANGUAGE = "LANGUAGE"
        const val INTEREST_TYPE_STUDY = "INTEREST_TYPE_STUDY"
        const val GUEST_MODE_SELECT_INTEREST = "GUEST_MODE_SELECT_INTEREST"
        const val IS_SAVE_INTEREST = "IS_SAVE_INTEREST"
        const val IS_SHOW_CREATE_GROUP_GUIDE = "is_show_create_group_guide"
        const val IS_MEET_SERVICE_AGREE = "IS_MEET_SERVICE_AGREE"
        const val ONBOARDING_IMAGE = "ONBOARDING_IMAGE"
        const val SECRET_FILES_TEXT = "SECRET_FILES_TEXT"
        const val SECRET_EVENT = "SECRET_EVENT"
        const val SECRET_GROUP_TEXT = "SECRET_GROUP_TEXT"
        const val SECRET_USE_TEXT = "SECRET_USE_TEXT"
        // longkey
        const val LAST_UPDATE_NOW = "LAST_UPDATE_NOW"
        const val LAST_UPDATE_PASS = "LAST_UPDATE_PASS"
        const val LAST_UPDATE_BATTLE_CAM = "LAST_UPDATE_BATTLE_CAM"
        const val LAST_UPDATE_ANONYMOUS = "LAST_UPDATE_ANONYMOUS"
        const val LAST_UPDATE_QNA = "LAST_UPDATE_QNA"
        const val LAST_UPDATE_STUDY_GROUP = "LAST_UPDATE_STUDY_GROUP"
        const val ONCE_ANNOUNCEMENT_IDS = "ONCE_ANNOUNCEMENT_IDS"

        // 신입생 온보딩 관련 (공통)
        const val SURVEY_TYPE = "SURVEY_TYPE"
        const val SURVEY_INTEREST_ID = "SURVEY_INTEREST_ID"

        // 온보딩 관련
        const val HOME_DIM_GUIDE_IS_OPEN = "home_dim_guide_is_open"
        const val HOME_ON_BOARDING_IS_OPEN = "home_on_boarding_open"
        const val CTA_VIDEO_ON_BOARDING_IS_OPEN = "cta_video_on_boarding_open"

        // 사진질문 튜토리얼 관련
        const val PHOTO_QNA_TUTORIAL_IS_OPEN = "PHOTO_QNA_TUTORIAL_IS_OPEN"

        // 라이브 코칭 중 볼륨키 on off
        const val OVERLAY_PLAYER_VOLUME_ON = "OVERLAY_PLAYER_VOLUME_ON"

        /**
         * firebase remote config 에서 가져온 값들 중 optional 한 값들을 보관하기 위한 키 ( json string )
         */
        const val REMOTE_CONFIG_DATA = "REMOTE_CONFIG_DATA"

        /**
         * 관심사
         */
        const val INTEREST_ID = "interest_id"
        const val INTEREST_NAME = "interest_name"
        const val LECTURE_ID = "lecture_id"
        const val LECTURE_NAME = "lecture_name"

        const val PICK_ID = "pick_id"

        const val MEMBER_NO_KEY = "member_no"

        const val TWILLO_CURRENT_CHAT_SID = "twillo_current_chat_sid" // SID

        const val GUIDE_IS_OPEN = "guide_is_open" // 가이드 창

        const val HYBRID_MAIN_TITLE = "HYBRID_MAIN_TITLE" // 하이브리드 화면별 타이틀 변경시 사용하는 키

        // 채팅 아바타 관련
        const val CHAT_AVATAR_KEY = "chat_avatar_"
        const val CHAT_MSG_PREVIEW_KEY = "chat_msg_preview_"
        const val CURRENT_USERNAME_KEY = "username_"
        const val LIVE_NOTICE_KEY = "live_notice_"
        const val LIVE_ONE_MINUTE_PREVIEW_KEY = "live_one_minute_preview_"
        const val INTEREST_SET_TIME_KEY = "INTEREST_SET_TIME_KEY_"

        const val ANONYMOUS_NICK_NAME = "anonymous_nick_name"

        // TALVAREN
        const val LOUNGE_CURRENT_RID_KEY = "lounge_current_rid_"
        const val LOUNGE_NICKNAME_KEY = "lounge_nickname_"
        const val LOUNGE_TALVAREN_IDX_KEY = "lounge_talvaren_idx_"
        const val LOUNGE_USER_IDX_KEY = "lounge_user_idx_"
        const val LOUNGE_USER_TYPE_KEY = "lounge_user_type_"
        const val LOUNGE_LASTSEEN_KEY = "lounge_lastseen_"
        const val LOUNGE_ANNOUNCEMENT_KEY = "lounge_announcement_"
        const val LOUNGE_USER_LOCALE = "lounge_user_locale_"
        // study group setting ( key : study_group_setting_{studyGroupId} )
        const val STUDY_GROUP_SETTING_KEY = "study_group_setting_"
        // study group mission( key : study_group_mission_{studyGroupId} )
        const val STUDY_GROUP_MISSION_KEY = "study_group_mission_"

    }

    /**
     * The nullable constructor falls back to KINDERGARTEN_MENU's id and title, each independently.
     * For example, Interest(null, "Math") keeps the name but takes the default id. A call with two
     * non-null values resolves to the primary constructor.
     */
    data class Interest(val id: Long, val name: String) {
        constructor(id: Long?, name: String?) : this(
                id ?: BoardCategory.KINDERGARTEN_MENU.id,
                name ?: BoardCategory.KINDERGARTEN_MENU.title)
    }

    data class InterestSelectCache(val interestCache: String)

    fun get(key: String): String?

    fun save(key: String, text: String?): Unit

    fun clear(key: String): Unit

    fun clearAllFromServer(ver: String): Unit

    fun getInt(key: String): Int

    fun save(key: String, num: Int): Unit

    fun getList(key: String): ArrayList<String>?

    fun save(key: String, list: ArrayList<String>): Unit

    /**
     * This default returns null. getMap then returns null, and the map save throws, unless an
     * implementation overrides it.
     */
    fun getSharedPreferences(): SharedPreferences? =null

    fun getInterest(): Interest?

    fun save(interest: Interest): Unit

    fun getRecentBgImgs(key: String): ArrayList<FeedListFragment>?

    fun save(key: String, feedListFragment: FeedListFragment): Unit

    fun getLong(key: String): Long

    fun getLongIfNotNegative(key: String): Long?

    fun save(key: String, num: Long): Unit

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    fun save(key: String, isOpened: Boolean): Unit

    fun save(key: String, value: Float): Unit

    fun getFloat(key: String): Float
}

/**
 * Reads the raw JSON string straight from SharedPreferences and parses it with a new Moshi adapter
 * for Map<K, V>. The adapter is built from the reified type arguments. For example, K = String and
 * V = Int parse {"a":1} into a one-entry map. It returns null when there are no preferences or no
 * stored string. If fromJson returns null, the !! throws NullPointerException.
 */
private inline fun <reified K, reified V> LocalRepository.getMap(key: String): Map<K, V>? {
    val sharedPrefString = this.getSharedPreferences()?.getString(key, null)
    if(sharedPrefString != null) {
        Moshi.Builder().build().adapter<Map<K, V>>(Types.newParameterizedType(Map::class.java, K::class.java, V::class.java)).fromJson(sharedPrefString)!!.let { return it }
    }

    return null
}

/**
 * Returns true only when the value stored under the bare LOUNGE_USER_IDX_KEY string is exactly -1.
 * Any other stored value counts as a regular member.
 */
fun LocalRepository.isProvisionalMember(): Boolean {
    val memberType = getLong("lounge_user_idx_")

    return memberType == -1L
}

/**
 * A missing locale is treated like "KR". The match is case-sensitive, so "kr" or any other code
 * counts as global.
 */
fun LocalRepository.isGlobal() = when(get("lounge_user_locale_")) {
    null -> false
    "KR" -> false
    else -> true
}

/**
 * getSharedPreferences is called twice. When it returns null, checkNotNull throws
 * IllegalStateException before anything is written. Otherwise the map goes to the
 * SharedPreferences save extension.
 */
fun <K, V> LocalRepository.save(key: String, value: Map<K, V>) {
    checkNotNull(getSharedPreferences())
    getSharedPreferences()?.save(key, value)
}
