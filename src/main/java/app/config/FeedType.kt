/*
 * Lists the kinds of home-feed items, pairing each with a numeric id, a feed type string, an
 * attachment type and the row layout to inflate. The typeId values run from 0 to 35 without gaps
 * in declaration order, so each one is distinct. The feedType strings are not unique, so finding
 * an entry by feedType alone can match several entries.
 */
package app.config

import androidx.annotation.LayoutRes
import com.peldenix.talvaren.R

enum class FeedType(
    val typeId: Int,
    val feedType: String,
    val attachmentType: String,
    // 피드 아이템 레이아웃 아이디
    @LayoutRes val layoutRes: Int
) {
    /**
     * Entries 0 to 6 all have feedType normal and the same layout, so only attachmentType tells
     * them apart.
     */
    POST_PHOTO_TYPE(0, "normal", "photo", R.layout.g_item_home_feed_new),
    POST_VIDEO_TYPE(1, "normal", "video", R.layout.g_item_home_feed_new),
    POST_LINK_TYPE(2, "normal", "link", R.layout.g_item_home_feed_new),
    POST_BOOK_TYPE(3, "normal", "book", R.layout.g_item_home_feed_new),
    POST_FILE_TYPE(4, "normal", "file", R.layout.g_item_home_feed_new),
    POST_MESSAGE_TYPE(5, "normal", "msg", R.layout.g_item_home_feed_new),
    POST_AUDIO_TYPE(6, "normal", "audio",  R.layout.g_item_home_feed_new),
    /**
     * Every entry from here on leaves attachmentType empty.
     */
    QNA_TYPE(7, "qna", "", R.layout.g_home_feed_item),
    LIVE_VIDEO_TYPE(8, "live", "", R.layout.g_home_feed_live_media_item),
    BANNER_TYPE(9, "banner", "", R.layout.g_home_feed_banner_item),
    USER_TYPE(10, "user", "", R.layout.g_home_feed_user_item),
    ACADEMY_TYPE(11, "academy", "", R.layout.g_home_feed_item),
    GRID_TYPE(12, "grid", "", R.layout.g_item_grid_feed_community_group),
    /**
     * Entries 13 to 18 and 21 use feedType user, as USER_TYPE does, so that string alone cannot
     * pick one of them.
     */
    FEED_TYPE_RECENT_ANSWER_USER(13, "user", "", R.layout.g_home_feed_answer_user_item), // native profile 지식인 답변 전문가
    FEED_TYPE_MISSION_COMMUNITY(14, "user", "", R.layout.g_home_community_mission_item),
    /**
     * This entry and FEED_TYPE_TODAY_PICK_DETAIL inflate the same layout.
     */
    FEED_TYPE_TODAY_PICK(15, "user", "", R.layout.g_item_classman_pick), // 클래스맨 PICK
    FEED_TYPE_PICK_USER(16, "user", "", R.layout.g_home_feed_answer_user_item), // 클래스맨 이름+이미지
    FEED_TYPE_PICK_FEED_TOP(17, "user", "", R.layout.g_classman_pick_feed_top_item), // 클래스맨 Pick 피드 Top
    FEED_TYPE_PICK_FEED(18, "user", "", R.layout.g_classman_pick_feed_item), // 클래스맨 Pick 피드 Bottom
    BLOCK_TYPE(19, "block", "", R.layout.g_item_feed_block), // 피드 트러스트 블록 TOP
    COMMUNITY_BLOCK_TYPE(20, "community_block", "", R.layout.g_item_feed_community_block), // 커뮤니티 트러스트 블록 TOP
    FEED_TYPE_TODAY_PICK_DETAIL(21, "user", "", R.layout.g_item_classman_pick), // 클래스맨 PICK
    FEED_TYPE_PICK_NOW(22, "pick_now_study_group", "", R.layout.g_study_group_card_pick_item), // 클래스맨 PICK NOW
    FEED_TYPE_NOW_BLOCK(23, "now_header", "", R.layout.g_item_feed_now_block), // NOW Header
    GRID_NOW_TYPE_TOP(24, "now_grid_top", "", R.layout.item_now_list_left_big),  // 홈피드 NOW TOP
    GRID_NOW_TYPE_BOTTOM(25, "now_grid_bottom", "", R.layout.item_now_list_right_big), // 홈피드 NOW BOTTOM
    FEED_HOME_BLOCK(26, "home_block", "", R.layout.g_item_feed_home_block), //HOME 트러스트 블록 TOP
    QNA_BLOCK_TYPE(27, "qna_block", "", R.layout.g_item_feed_qna_block), // QNA 트러스트 블록 TOP
    TEACHER_BLOCK_TYPE(28, "teacher_block", "", R.layout.g_item_feed_teacher_block), // 강사찾기 트러스트 블록 TOP
    /**
     * Shares the teacher_block feedType with TEACHER_BLOCK_TYPE but inflates a different layout.
     */
    NORMAL_BLOCK_TYPE(29, "teacher_block", "", R.layout.g_item_feed_normal_block),
    FEED_CLASS_MAN(30, "auth_user", "" ,R.layout.g_item_home_feed_class_man),
    /**
     * From here on the feedType strings are uppercase constant names, not lowercase keys like
     * those above.
     */
    FEED_SECRET_GROUP(31, "FEED_TYPE_SECRET_GROUP", "" ,R.layout.g_item_home_feed_secret_group),
    FEED_STUDY_GROUP(32, "FEED_TYPE_STUDY_GROUP", "" ,R.layout.g_item_home_feed_study_group),
    /**
     * Reuses the layout of the normal post entries.
     */
    FEED_HOT(33, "FEED_TYPE_HOT", "" ,R.layout.g_item_home_feed_new),
    FEED_SECRET_FILE(34, "FEED_TYPE_SECRET_FILE", "" ,R.layout.g_item_home_feed_secret_file),
    FEED_HOT_GUIDE(35, "FEED_TYPE_HOT_GUIDE", "" ,R.layout.g_item_home_feed_hot_guide)
}
