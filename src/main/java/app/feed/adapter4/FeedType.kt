/*
 * Feed section kinds: type is the feed_type string FeedAdapter matches, and the ordinal serves as
 * its view type, so reordering constants changes those numbers (MEETS is 0, MEDIA 5).
 */
package app.feed.adapter4

import com.peldenix.talvaren.R

enum class FeedType(val resId: Int, val type: String) {
    MEETS(resId = R.drawable.ic_market_label_consulting , type = "made_meets"),
    FILES(resId = R.drawable.ic_market_label_material , type = "made_quarovex_and_material"),
    STUDY_CLASSES(resId = R.drawable.ic_market_label_tutor , type = "made_study_classes"),
    ONLINE_LECTURES(resId = R.drawable.ic_market_label_online_class , type = "made_lectures"),
    STUDY_GROUP(resId = R.drawable.ic_market_label_study_group , type = "made_channels"),
    MEDIA(resId = R.drawable.ic_market_label_vod , type = "made_media")
}
