package app.config

/**
 * The kinds of quest; type is the group type the server uses for it.
 */
enum class ChallengeType(val type: String) {
    QUEST("challenge"),
    MASTER("master_challenge"),
    SECRET("free_study_group"),
    ALLTYPE("all_challenge")
}
