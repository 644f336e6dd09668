package app.config

/**
 * What the user did with a medium, as the order of the lists of their media.
 */
enum class UserAction(val order: String) {
    CREATE("created_at")
}
