/*
 * Converts a type_eng key string into its MeetType singleton.
 */
package app.meet.content

// Unknown type names fall back to Dinner.
fun String.getMeetType(): MeetType {
    // Only six keys are matched by name, so "dinner", "all" and any misspelled key all return
    // Dinner, never AllMeet.
    return when (this) {
        MeetType.DirectChat.type_eng -> MeetType.DirectChat
        MeetType.VoiceCall.type_eng -> MeetType.VoiceCall
        MeetType.VideoCall.type_eng -> MeetType.VideoCall
        MeetType.Coffee.type_eng -> MeetType.Coffee
        MeetType.Breakfast.type_eng -> MeetType.Breakfast
        MeetType.Lunch.type_eng -> MeetType.Lunch
        else -> {
            MeetType.Dinner
        }
    }
}
