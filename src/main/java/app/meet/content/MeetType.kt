/*
 * Describes each meeting kind as a singleton that holds its label, an English key and the Android
 * resource IDs used to draw it: default title, settings and list icons, a background drawable, a
 * color and an apply icon. getMeetType turns a key string back into one of these objects by
 * matching on type_eng. Every Int field is an R constant that can go straight to a resource
 * lookup, except in AllMeet.
 */
package app.meet.content

import com.peldenix.talvaren.R

/**
 * type is the string resource for the label, not a numeric code, and nick is the string resource
 * for the default title.
 */
sealed class MeetType(
    val type: Int,
    val type_eng: String,

    val nick: Int,

    val settingIcon: Int,
    val listIcon: Int,

    val background: Int,
    val color: Int,

    val applyIcon: Int

) {
    /**
     * AllMeet stands for every kind at once. It puts -1 in each resource slot after its label, and
     * -1 is not a resource ID, so those fields must be checked before they are used.
     */
    object AllMeet : MeetType(R.string.meet_all, "all",
        -1,
        -1, -1,
        -1, -1,
        -1)

    /**
     * Arguments follow the constructor order: label, key, default title, settings selector, list
     * icon, background, color and apply icon. The kinds below use the same pattern.
     */
    object DirectChat : MeetType(R.string.meet_direct_chat, "direct_chat",
        R.string.meet_direct_chat_defaultTitle,
        R.drawable.ic_profile_meet_chat_selector, R.drawable.ic_profile_meet_chat_on_1,
        R.drawable.rounded_left_rectangle_5300aa_5dp, R.color.color_5300aa,
        R.drawable.ic_profile_meet_list_chat)

    object VoiceCall : MeetType(R.string.meet_voice_call,"voice_call",
        R.string.meet_voice_call_defaultTitle,
        R.drawable.ic_profile_meet_voicecall_selector, R.drawable.ic_profile_meet_voicecall_on_1,
        R.drawable.rounded_left_rectangle_1725aa_5dp, R.color.color_1725aa,
        R.drawable.ic_profile_meet_list_voicecall)

    object VideoCall : MeetType(R.string.meet_video_call, "video_call",
        R.string.meet_video_call_defaultTitle,
        R.drawable.ic_profile_meet_videocall_selector, R.drawable.ic_profile_meet_videocall_on_1,
        R.drawable.rounded_left_rectangle_0063ea_5dp, R.color.color_0063ea,
        R.drawable.ic_profile_meet_list_videocall)

    object Coffee : MeetType(R.string.meet_coffee, "coffee",
        R.string.meet_coffee_defaultTitle,
        R.drawable.ic_profile_meet_coffee_selector, R.drawable.ic_profile_meet_coffee_on_1,
        R.drawable.rounded_left_rectangle_00996d_5dp, R.color.color_00996d,
        R.drawable.ic_profile_meet_list_coffee)

    object Breakfast : MeetType(R.string.meet_breakfast, "breakfast",
        R.string.meet_breakfast_defaultTitle,
        R.drawable.ic_profile_meet_breakfast_selector, R.drawable.ic_profile_meet_breakfast_on_1,
        R.drawable.rounded_left_rectangle_ff4d17_5dp, R.color.color_ff4d17,
        R.drawable.ic_profile_meet_list_breakfast)

    object Lunch : MeetType(R.string.meet_lunch, "lunch",
        R.string.meet_lunch_defaultTitle,
        R.drawable.ic_profile_meet_lunch_selector, R.drawable.ic_profile_meet_lunch_on_1,
        R.drawable.rounded_left_rectangle_eb2314_5dp, R.color.color_eb2314,
        R.drawable.ic_profile_meet_list_lunch)

    object Dinner : MeetType(R.string.meet_dinner, "dinner",
        R.string.meet_dinner_defaultTitle,
        R.drawable.ic_profile_meet_dinner_selector, R.drawable.ic_profile_meet_dinner_on_1,
        R.drawable.rounded_left_rectangle_e00d31_5dp, R.color.color_e00d31,
        R.drawable.ic_profile_meet_list_dinner)

}
