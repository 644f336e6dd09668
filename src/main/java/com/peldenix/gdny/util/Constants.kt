/*
 * Holds the app's shared compile-time codes and keys: activity request and result codes,
 * permission request codes, string keys and values for push data and intents, and nested groups of
 * type names, statuses and filters. Callers compare against these values, so changing one changes
 * what gets matched everywhere it is used. Several entries share the same number or string; this
 * is noted where they appear.
 */
package com.peldenix.gdny.util

object Constants {

    /**
     * Shares 1010 with REQUEST_CODE_FOR_FEED_GROUP, so the two can only be told apart by whether a
     * result code or a request code is being checked.
     */
    const val RESULT_SUCCESS_UPLOAD_QNA = 1010

    const val TEMP_IMAGE_FILE_NAME = "talvaren_image_"
    /**
     * These two use small numbers outside the 1000 range below, so they do not overlap that block.
     */
    const val PHOTO_REQUEST_CODE = 10
    const val CONTENTS_REQUEST_CODE = 11
    /**
     * Every request code in this object stays below 65536, the 16-bit limit that FragmentActivity
     * puts on request codes.
     */
    const val REQUEST_CODE_FOR_ADDING_FEED_POST = 1001
    const val REQUEST_CODE_FOR_ADDING_FEED_QUESTION = 1002
    const val REQUEST_CODE_FOR_EDITING_FEED_POST = 1003
    const val REQUEST_CODE_FOR_EDITING_FEED_QUESTION = 1004
    const val REQUEST_CODE_FOR_CAM_STUDY = 1005
    const val REQUEST_CODE_FOR_MAP_LOCATION = 1006
    const val REQUEST_CODE_FOR_FEED_COMMUNITY = 1009
    const val REQUEST_CODE_FOR_FEED_GROUP = 1010
    const val REQUEST_CODE_FOR_IMAGE_AND_VIDEO = 1011
    const val REQUEST_CODE_FOR_FILE = 1012
    const val REQUEST_CODE_FOR_BOOK = 1013
    const val REQUEST_CODE_FOR_TAKING_PHOTO = 1014
        /**
         * A result code placed among the request codes; 1000 is free here because this run of
         * request codes starts at 1001.
         */
        const val RESULT_CLOSE_ALL = 1000
    const val REQUEST_CODE_FOR_LOUNGE = 1015
    const val REQUEST_CODE_FOR_ADDING_LOUNGE = 1016
    const val REQUEST_CODE_FOR_MENTION_QUESTION = 1100

    /**
     * The 2000-range codes are not in numeric order, and 2005 is already given to both
     * REQUEST_CODE_FOR_PAYMENT_TERMS and REQUEST_CODE_FOR_VERIFICATION_OF_PARENT, so scan the
     * whole block before choosing a new number.
     */
    const val REQUEST_CODE_FOR_LECTURE_DETAIL = 2007
    const val REQUEST_CODE_FOR_LIVE = 2013
    const val REQUEST_CODE_FOR_PG = 2001
    const val REQUEST_CODE_FOR_PAYMENT = 2002
    const val REQUEST_CODE_FOR_PAYMENT_COMPLETE = 2003
    const val REQUEST_CODE_FOR_PAYMENT_INFO = 2004
    const val REQUEST_CODE_FOR_PAYMENT_TERMS = 2005
    const val REQUEST_CODE_FOR_VERIFICATION_OF_PARENT = 2005
    const val REQUEST_CODE_FOR_PAYMENT_OF_QUEST = 2006
    const val REQUEST_CODE_FOR_PAYMENT_OF_MEET = 2010
    const val REQUEST_CODE_FOR_MEET_DETAIL = 2011
    const val REQUEST_CODE_FOR_MEET_DETAIL_EDIT = 2012
    const val REQUEST_CODE_FOR_PROFILE = 2009
    const val REQUEST_CODE_FOR_MASTER_OVERLAY = 2008
    const val REQUEST_CODE_FOR_CONSULTING_CREATE = 4000
    const val REQUEST_CODE_FOR_SEARCHING_QUESTIONS = 9090

    /**
     * Permission codes reuse 2001 to 2006 from the activity codes above; for example, 2001 is also
     * REQUEST_CODE_FOR_PG. Android delivers permission results and activity results to separate
     * callbacks, so a match on one of these numbers only means something within the right
     * callback.
     */
    const val REQUEST_CODE_PERMISSION_CAMERA = 2001
    const val REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 2002
    const val REQUEST_CODE_PERMISSION_CAMERA_AND_MIC = 2003
    const val REQUEST_CODE_PERMISSION_MIC_ONLY = 2004
    const val REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE_AND_CAMERA = 2005
    const val REQUEST_CODE_PERMISSION_LOCATION = 2006

    const val REQUEST_CODE_FOR_CREATE_MISSION_POST = 7001
    const val REQUEST_CODE_FOR_SHOW_MISSION_POST = 7002
    const val REQUEST_CODE_FOR_ADDING_MISSION = 7003
    const val REQUEST_CODE_FOR_MISSION_DETAIL = 7004
    const val REQUEST_CODE_FOR_UPDATED_MISSION = 7005

    const val REQUEST_CODE_FOR_LIBRARY_DETAIL = 8001
    const val REQUEST_CODE_FOR_VIEW_MORE_DETAIL = 8002

    const val REQUEST_CODE_TUTOR_HOME = 9001
    const val REQUEST_CODE_TUTOR_WRITE = 9002
    const val REQUEST_CODE_TUTOR_EDIT = 9003

    /**
     * PUSH_CHANNEL_ID and PUSH_TWI_CHANNEL_ID are both "channel_id", so either constant looks up
     * the same entry.
     */
    const val PUSH_ACTION = "action"
    const val PUSH_ANSWER_ROOM_ID = "room_id"
    const val PUSH_BOARD_ID = "board_id"
    const val PUSH_COURSE_ID = "course_id"
    const val PUSH_CHANNEL_ID = "channel_id"
    const val PUSH_CHANNEL_NAME = "channel_name"
    const val PUSH_TWILIO_ROOM_NAME = "twilio_room_name"
    const val PUSH_VIDEO_ROOM_ID = "video_room_id"

    /**
     * PUSH_MESSAGE_ID and PUSH_TWI_MESSAGE_ID below are the same string, "message_id", so both
     * name one entry.
     */
    const val PUSH_MESSAGE = "message"
    const val PUSH_MESSAGE_ID = "message_id"
    const val PUSH_CATEGORY = "category"
    const val PUSH_DESCRIPTION = "description"
    /**
     * "rid" differs from PUSH_ANSWER_ROOM_ID's "room_id", so these two keys look up different
     * entries.
     */
    const val PUSH_ROOM_ID = "rid"

    /**
     * Intent action strings; the sending side and the receiving side must use the identical string
     * for a broadcast to match.
     */
    const val ACTION_NOTIFICATIONS = "com.peldenix.talvaren.NOTIFICATIONS"
    const val ACTION_UNREAD_COUNT = "com.peldenix.talvaren.UNREAD_COUNT"

    /**
     * Key whose name matches the TYPE_NOTIFICATION_ ints that follow, which take the values 0, 1
     * and 2.
     */
    const val PUSH_NOTIFICATION_TYPE = "notification_type"
    const val TYPE_NOTIFICATION_NEW = 0
    const val TYPE_NOTIFICATION_OLD = 1
    const val TYPE_NOTIFICATION_BODY = 2

    const val PUSH_GROUP_TYPE = "group_type"
    const val PUSH_STUDY_GROUP = "study_group"
    const val PUSH_CHAT_ID = "cid"

    const val PUSH_PHOTO_QNA_ID = "qid"
    const val PUSH_MEDIA_ID = "mid"
    const val PUSH_VIDEO_ID = "vid"

    const val PUSH_PROMOTION_CODE = "pcode"
    const val PUSH_JOIN_CODE = "jcode"
    const val PUSH_CONSULTING_CODE = "consulting_code"

    const val PUSH_INTEREST_ID = "interest_id"
    const val PUSH_SUBJECT_ID = "subject_id"

    const val PUSH_REQUEST_ID = "request_id"
    const val PUSH_REQUEST_USER_ID = "request_user_id"

    /**
     * PUSH_TWI_MESSAGE_TYPE is a key, while the _TYPE_CALL and _TYPE_NEW_MESSAGE constants are the
     * values its content is compared with.
     */
    const val PUSH_TWI_MESSAGE_TYPE = "twi_message_type"
    const val PUSH_TWI_MESSAGE_INDEX = "message_index"
    const val PUSH_TWI_MESSAGE_SID = "message_sid"
    const val PUSH_TWI_CHAT_MESSAGE_ID = "twi_message_id"
    const val PUSH_TWI_TWI_BODY = "twi_body"
    const val PUSH_TWI_MESSAGE_TYPE_CALL = "twilio.voice.call"
    const val PUSH_TWI_MESSAGE_TYPE_NEW_MESSAGE = "twilio.channel.new_message"
    const val PUSH_TWI_CHANNEL_TITLE = "channel_title"
    const val PUSH_TWI_CHANNEL_ID = "channel_id"
    const val PUSH_TWI_CHANNEL_SID = "channel_sid"
    const val PUSH_TWI_AUTHOR = "author"
    /**
     * Upper-case service type values; Kotlin string equality is case sensitive, so a value is
     * matched only if its case is the same.
     */
    const val PUSH_TWI_SERVICE_TYPE_COUNSEL = "COUNSEL"
    const val PUSH_TWI_SERVICE_TYPE_LEARN = "LEARN"
    const val PUSH_TWI_SERVICE_TYPE_FREE = "FREE"
    const val PUSH_TWI_SERVICE_TYPE_MEET = "MEET"
    const val PUSH_TWI_MESSAGE_ID = "message_id"
    const val PUSH_ACTION_ID = "action_id"
    const val PUSH_ACTOR_ID = "actor_id"
    const val PUSH_USER_ID = "uid"

    /**
     * INTENT_CERTIFICATION_TYPE is an extra key, and the two CERTIFICATION_TYPE_ strings are
     * values to put under it.
     */
    const val INTENT_CERTIFICATION_TYPE = "INTENT_CERTIFICATION_TYPE"
    const val CERTIFICATION_TYPE_CELL_PHONE = "TYPE_CELL_PHONE"
    const val CERTIFICATION_TYPE_RECOMMEND = "TYPE_RECOMMEND"

    const val INTENT_EXTRA_USER_ID = "INTENT_EXTRA_USER_ID"

    object QnaAnswerChat {
        const val INTENT_ROOM_ID = "INTENT_ROOM_ID"
        const val INTENT_BOARD_ID = "INTENT_BOARD_ID"
    }

    object Post {
        const val CONTENT_MAX_LENGTH = 500
    }

    /**
     * Mixed-case content type names. PHOTO_QUESTION's value does not match its constant name, so
     * compare against the constant, not a string typed out from the name.
     */
    object ContentsType {
        const val BOARD = "Board"
        const val MEET = "Meet"
        const val LECTURE = "Lecture"
        const val MEDIA = "Media"
        const val PHOTO_QUESTION = "AlteRio"
        const val TUTOR = "Tutor"
        const val STUDY_REQUEST = "StudyRequest"
        const val STUDY_CLASS = "StudyClass"
        const val CHANNEL = "Channel"
    }

    /**
     * LIVE's value "live" equals StorageBoxFilter.LIVE_VOD's value.
     */
    object MediaType {
        const val LIVE = "live"
        const val VOD = "vod"
    }

    /**
     * Each value equals its constant's name, so a received string can be compared directly.
     * Spellings such as ANWSER are part of the value, so renaming a constant here would also
     * change the string it matches.
     */
    object PushNotificationType {
        const val ACCEPTED_USER_RESUME = "ACCEPTED_USER_RESUME"
        const val REJECTED_USER_RESUME = "REJECTED_USER_RESUME"
        const val APPLY_USER_RESUME = "APPLY_USER_RESUME"
        const val APPLIED_USER_RESUME = "APPLIED_USER_RESUME"
        const val CHAT_MESSAGE = "CHAT_MESSAGE"
        const val EVENTS = "EVENTS"
        const val FOLLOW_ME = "FOLLOW_ME"
        const val KICKED = "KICKED"
        const val MENTIONED = "MENTIONED"
        const val REACTION = "REACTION"
        const val JOIN_CHANNEL = "JOIN_CHANNEL"

        const val ACCEPTED_STUDY_MATE = "ACCEPTED_STUDY_MATE"
        const val REJECTED_STUDY_MATE = "REJECTED_STUDY_MATE"

        const val TUTOR_REQUEST_APPROVE = "TUTOR_REQUEST_APPROVE"
        const val TUTOR_REQUEST_SEND = "TUTOR_REQUEST_SEND"
        const val MEET_REQUEST_APPROVE = "MEET_REQUEST_APPROVE"
        const val MEET_REQUEST_SEND = "MEET_REQUEST_SEND"
        const val MEET_APPLICATE = "MEET_APPLICATE";
        const val MEET_APPROVE = "MEET_APPROVE"
        const val MEET_REJECT = "MEET_REJECT"
        const val MEET_COMPLETE = "MEET_COMPLETE"
        const val MEET_CHARGE_CANCEL = "MEET_CHARGE_CANCEL"
        const val MEET_NOT = "MEET_NOT"
        const val MEET_RESTRICT_TO_GOODS = "MEET_RESTRICT_TO_GOODS"

        const val QNA_REGIST_ANWSER_SELECTED = "QNA_REGIST_ANWSER_SELECTED"
        const val QNA_REGIST_ANWSER = "QNA_REGIST_ANWSER"
        const val ANSWER_TO_MASTER = "ANSWER_TO_MASTER"
        const val REGIST_NEW_QNA_QUESTION = "REGIST_NEW_QNA_QUESTION"
        const val SOLUTION_TO_MASTER = "SOLUTION_TO_MASTER"
        const val WRITING_TO_CHAT = "WRITING_TO_CHAT"
        const val COMMENT_TO_FIFTEEN_ANSWER = "COMMENT_TO_FIFTEEN_ANSWER"

        const val QNA_REG_COMMENT_BY_COMPLETED = "QNA_REG_COMMENT_BY_COMPLETED"
        const val QNA_REG_COMMENT_ANSWER_BY_COMPLETED = "QNA_REG_COMMENT_ANSWER_BY_COMPLETED"

        const val QNA_REGIST_ANSWER_FROM_QA = "QNA_REGIST_ANSWER_FROM_QA"
        const val QNA_EVALUATE_TO_ANSWER = "QNA_EVALUATE_TO_ANSWER"
        const val SPECIALIST_MENTIONED_QUESTION = "SPECIALIST_MENTIONED_QUESTION"
        const val USER_MENTIONED_QUESTION = "USER_MENTIONED_QUESTION"

        const val DELETE_QNA_ADMIN_QUESTION_TO_QSTER = "DELETE_QNA_ADMIN_QUESTION_TO_QSTER"
        const val DELETE_QNA_ADMIN_ANW_TO_QSTER = "DELETE_QNA_ADMIN_ANW_TO_QSTER"
        const val DELETE_QNA_ADMIN_QUESTION_TO_ANWSER = "DELETE_QNA_ADMIN_QUESTION_TO_ANWSER"
        const val DELETE_QNA_ADMIN_ANW_TO_ANWSER = "DELETE_QNA_ADMIN_ANW_TO_ANWSER"

        const val QNA_SEND_MESSAGE_IN_CHAT = "QNA_SEND_MESSAGE_IN_CHAT"

        const val TWILIO_WRITING_TO_CHAT = "TWILIO_WRITING_TO_CHAT"
        const val TWILIO_VOICE_CALL_TO_END = "TWILIO_VOICE_CALL_TO_END"
        const val TWILIO_VOICE_END_BY_RECEIVE_CELLULAR_CALL = "TWILIO_VOICE_END_BY_RECEIVE_CELLULAR_CALL"

        const val PHOTO_QNA_ANWSER_SELECTED = "PHOTO_QNA_ANWSER_SELECTED"

        const val CLASSFICATION_WRONG_ANSWER = "CLASSFICATION_WRONG_ANSWER"

    }

    /**
     * Lower-case status values, each a distinct string.
     */
    object StorageBoxStatus {
        const val PROGRESS = "progress"
        const val END = "end"
        const val BOOKMARKED = "bookmarked"
    }

    /**
     * NONE and MEET both carry the empty string, so value alone does not tell them apart, and a
     * first-match search over values() by value finds NONE before MEET. SOLUTION maps to
     * "photo_qna" and LIVE_VOD to "live".
     */
    enum class StorageBoxFilter(val value: String) {
        NONE(""),
        QNA("qna"),
        SOLUTION("photo_qna"),
        MATERIAL("material"),

        MEET(""),
        TUTOR("study_request"),

        ONLINE_LECTURE("lecture"),

        STUDY_GROUP("channel"),
        POST("mission_post"),
        LIVE_VOD("live"),
        STUDY_CLASS("study_class")
    }

    /**
     * Lower-case screen type values, each a distinct string.
     */
    object ScreenTypeConstants {
        const val NORMAL = "normal"
        const val QUAROVEX = "quarovex"
        const val QNA = "qna"
        const val DIARY = "diary"

        const val WINNER = "winner"
        const val ANONYMOUS = "anonymous"
    }
}
