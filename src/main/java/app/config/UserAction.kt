package app.config

/**
 * What the user did with a list's items, with the "order" query value that lists them: CREATE
 * lists what the user made, newest first.
 */
enum class UserAction(val order: String) {
    CREATE("recent")
}
