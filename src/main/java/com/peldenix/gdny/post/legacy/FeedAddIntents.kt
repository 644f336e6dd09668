/*
 * Builds intents that open FeedAddActivity, and holds the request codes, board types, extra keys
 * and attachment types used around that screen. The two newIntentForFeedAddActivity extensions,
 * one on Context and one on FragmentActivity, write the same ten extras with the same defaults.
 * The WithTags variant writes eight extras, including a camera type. Whatever reads these intents
 * must use the same key constants, except "is_qa", which is a literal with no constant here.
 */
package com.peldenix.gdny.post.legacy

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The request codes 42 to 45 here and 51 to 52 below are all distinct, so a result handler that
 * compares them can tell each request apart.
 */
const val REQUEST_CODE_FOR_IMAGE_AND_VIDEO = 42
const val REQUEST_CODE_FOR_DOC = 43
const val REQUEST_CODE_FOR_BOOK = 44
const val REQUEST_CODE_FOR_TAKING_PHOTO = 45
/**
 * Because groupId, categoryId and boardId are nullable, Kotlin passes them to the Serializable
 * overload of putExtra, so a null id is stored rather than left out. The uri goes through the
 * Parcelable overload. communityName is stored under the category-name key.
 */
internal fun Context.newIntentForFeedAddActivity(isQa: Boolean, groupId:Long? = null, groupName:String ="",categoryId:Long? = null, communityName:String ="", isGroupActivity : Boolean = false, isCommunityBoardActivity : Boolean = false, boardId : Long? = null, uri:Uri? = null, inQa: Boolean = false )  =  Intent(this, FeedAddActivity::class.java).apply {
    putExtra("is_qa", isQa)
    putExtra(INTENT_GROUP_ID, groupId)
    putExtra(INTENT_GROUP_NAME, groupName)
    putExtra(INTENT_CATEGORY_ID, categoryId)
    putExtra(INTENT_CATEGORY_NAME, communityName)
    putExtra(INTENT_IN_GROUP, isGroupActivity)
    putExtra(INTENT_IN_CATEGORY, isCommunityBoardActivity)
    putExtra(INTENT_BOARD_ID, boardId)
    putExtra(INTENT_IN_QA, inQa)
    putExtra(INTENT_URI, uri)
}

/**
 * Same extras and defaults as the Context overload; on a FragmentActivity receiver this one is
 * chosen because it is the more specific extension.
 */
internal fun androidx.fragment.app.FragmentActivity.newIntentForFeedAddActivity(isQa: Boolean, groupId:Long? = null, groupName:String ="",categoryId:Long? = null, communityName:String ="", isGroupActivity : Boolean = false, isCommunityBoardActivity : Boolean = false, boardId : Long? = null, uri:Uri? = null, inQa: Boolean = false )  =  Intent(this, FeedAddActivity::class.java).apply {
    putExtra("is_qa", isQa)
    putExtra(INTENT_GROUP_ID, groupId)
    putExtra(INTENT_GROUP_NAME, groupName)
    putExtra(INTENT_CATEGORY_ID, categoryId)
    putExtra(INTENT_CATEGORY_NAME, communityName)
    putExtra(INTENT_IN_GROUP, isGroupActivity)
    putExtra(INTENT_IN_CATEGORY, isCommunityBoardActivity)
    putExtra(INTENT_BOARD_ID, boardId)
    putExtra(INTENT_IN_QA, inQa)
    putExtra(INTENT_URI, uri)
}

/**
 * Unlike the overloads above, this writes no board id, in-category or in-qa extra, so a reader
 * finds those absent.
 */
internal fun androidx.fragment.app.FragmentActivity.newIntentForFeedAddActivityWithTags(categoryId:Long? = null, communityName:String ="",groupId:Long? = null, groupName:String ="", isGroupActivity : Boolean = false,  camType :FeedType? = null , uri:Uri? = null, isQa: Boolean = false  )  =  Intent(this, FeedAddActivity::class.java).apply {
    putExtra(INTENT_CATEGORY_ID, categoryId)
    putExtra(INTENT_CATEGORY_NAME, communityName)
    putExtra(INTENT_GROUP_ID, groupId)
    putExtra(INTENT_GROUP_NAME, groupName)
    putExtra(INTENT_IN_GROUP, isGroupActivity)
    putExtra(INTENT_CAM_TYPE, camType)
    putExtra(INTENT_URI, uri)
    putExtra("is_qa", isQa)
}

const val BOARD_TYPE_ANONYMOUS = "anonymous"
const val BOARD_TYPE_QNA = "qna"
const val BOARD_TYPE_NORMAL = "normal"
const val BOARD_TYPE_15S = "fifteen_qna"
const val BOARD_TYPE_MISSION = "mission"
const val BOARD_TYPE_SECRET_POST = "secret_post"
const val BOARD_TYPE_ARTICLE_POST = "article_post"

/**
 * Extra keys shared by the builders above and the code that reads the extras; changing a value
 * breaks that pairing.
 */
const val INTENT_MASTER_ID = "master_id"
const val INTENT_MASTER_NICKNAME = "master_nickname"
const val INTENT_GROUP_ID = "group_id"
const val INTENT_GROUP_NAME = "group_name"
const val INTENT_BOARD_ID = "board_id"
const val INTENT_BOARD_TYPE = "board_type"
const val INTENT_LECTURE_ID = "lecture_id"
const val INTENT_LECTURE_NAME = "lecture_name"
const val INTENT_IS_ANONYMOUS = "is_anonymous"
const val INTENT_CATEGORY_ID = "category_id"
const val INTENT_CATEGORY_NAME = "category_name"
const val INTENT_CAM_TYPE = "cam_type"
const val INTENT_IN_GROUP = "in_group"
const val INTENT_IN_CATEGORY = "in_category"
const val INTENT_IN_LECTURE = "in_lecture"
const val INTENT_IN_QA = "in_qa"
const val INTENT_URIS = "uris"
const val INTENT_BODY = "body"
const val INTENT_TAGS = "tags"
const val INTENT_CTA_EXTRA_DATA = "cta_extra_data"
const val INTENT_CTA_VIEW_TYPE = "cta_view_type"
const val INTENT_ATTACHMENT_TYPE = "attachment_type"
const val INTENT_URI = "uri"

const val ATTACHMENTS_TYPE_PHOTO = "photo"
const val ATTACHMENTS_TYPE_VIDEO = "video"
const val ATTACHMENTS_TYPE_AUDIO = "audio"
const val ATTACHMENTS_TYPE_FILE  = "file"
const val ATTACHMENTS_TYPE_LINK  = "link"
const val ATTACHMENTS_TYPE_BOOK  = "book"

const val REQUEST_CODE_FOR_FEED_COMMUNITY = 51
const val REQUEST_CODE_FOR_FEED_GROUP = 52
