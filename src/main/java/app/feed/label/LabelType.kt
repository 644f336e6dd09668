package app.feed.label

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * Each label pairs a drawable with a display name. Names are resolved once, when the enum is first
 * loaded, so they will not follow a later locale change. FILES and QUAROVEX share one drawable, and
 * QNA and FIFTEEN_QNA share one name.
 */
enum class LabelType (val labelDrawableRes: Int, val labelName: String) {
    QNA(R.drawable.ic_market_label_q_a, R.string.market_place_sub_menu_qna.toResIdString()),
    FIFTEEN_QNA(R.drawable.ic_market_label_fifteen_q_a, R.string.market_place_sub_menu_qna.toResIdString()),
    SOLVED_PROBLEM(R.drawable.ic_market_label_solve, R.string.market_place_sub_menu_question.toResIdString()),
    FILES(R.drawable.ic_market_label_material, R.string.market_place_sub_menu_file.toResIdString()),
    QUAROVEX(R.drawable.ic_market_label_material, R.string.market_place_sub_menu_know_how.toResIdString()),
    STUDY_GROUP(R.drawable.ic_market_label_study_group, R.string.market_place_sub_menu_study_group.toResIdString()),
    LESSON(R.drawable.ic_market_label_tutor, R.string.market_place_sub_menu_learn.toResIdString()),
    LIVE(R.drawable.ic_market_label_live, R.string.market_place_sub_menu_live_eng.toResIdString()),
    ONLINE_LECTURE(R.drawable.ic_market_label_online_class, R.string.market_place_sub_menu_lecture.toResIdString()),
    VOD(R.drawable.ic_market_label_vod, R.string.market_place_sub_menu_vod_eng.toResIdString()),
    CONSULTING(R.drawable.ic_market_label_consulting, R.string.market_place_sub_menu_consulting.toResIdString())
}
