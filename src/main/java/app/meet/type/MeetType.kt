/*
 * Lists the meet kinds with the resources each needs: a home-feed icon, a label, a query string, a
 * card tint, a card icon and a default title. getMeetType turns a meet_type string into its entry
 * by exact match on query and returns null when none matches, which both adapters use to skip
 * unknown types.
 */
package app.meet.type

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.peldenix.talvaren.R

/**
 * Meet type
 */
enum class MeetType(val meetHomeMasterIconRes: Int,
                    @StringRes val stringRes: Int,
                    val query: String,
                    @ColorRes val colorRes: Int,
                    val forYouIconRes: Int,
                    @StringRes val defaultTitle: Int)
{
    CHAT(R.drawable.ic_meet_master_chat_off, R.string.meet_direct_chat, "direct_chat", R.color.meet_chat, R.drawable.ic_profile_meet_chat_on_1, R.string.meet_direct_chat_defaultTitle),
    VOICE_CALL(R.drawable.ic_meet_master_voicecall_off, R.string.meet_voice_call, "voice_call", R.color.meet_voice_call, R.drawable.ic_profile_meet_voicecall_on_1, R.string.meet_voice_call_defaultTitle),
    VIDEO_CALL(R.drawable.ic_meet_master_videocall_off, R.string.meet_video_call, "video_call", R.color.meet_video_call, R.drawable.ic_profile_meet_videocall_on_1, R.string.meet_video_call_defaultTitle),
    COFFEE(R.drawable.ic_meet_master_coffee_off, R.string.meet_coffee, "coffee", R.color.meet_coffee, R.drawable.ic_profile_meet_coffee_on_1, R.string.meet_coffee_defaultTitle),
    BREAKFAST(R.drawable.ic_meet_master_breakfast_off, R.string.meet_breakfast, "breakfast", R.color.meet_breakfast, R.drawable.ic_profile_meet_breakfast_on_1, R.string.meet_breakfast_defaultTitle),
    LUNCH(R.drawable.ic_meet_master_lunch_off, R.string.meet_lunch, "lunch", R.color.meet_lunch, R.drawable.ic_profile_meet_lunch_on_1, R.string.meet_lunch_defaultTitle),
    DINNER(R.drawable.ic_meet_master_dinner_off, R.string.meet_dinner, "dinner", R.color.meet_dinner, R.drawable.ic_profile_meet_dinner_on_1, R.string.meet_dinner_defaultTitle),
    /**
     * CLASS and COURSE reuse the dinner tint and card icon; they differ from DINNER in query,
     * label, default title and home-feed icon.
     */
    CLASS(R.drawable.ic_meet_master_1_class_off, R.string.meet_tutor, "tutor", R.color.meet_dinner, R.drawable.ic_profile_meet_dinner_on_1, R.string.meet_tutor_defaultTitle),
    COURSE(R.drawable.ic_meet_master_course_off, R.string.meet_lecture, "lecture", R.color.meet_dinner, R.drawable.ic_profile_meet_dinner_on_1, R.string.meet_lecture_defaultTitle);

    companion object {
        fun getMeetType(query: String): MeetType? {
            // Scans all nine entries with a case-sensitive match, e.g. "coffee" gives COFFEE but
            // "Coffee" gives null.
            return MeetType.values().find { it.query == query }
        }
    }
}
