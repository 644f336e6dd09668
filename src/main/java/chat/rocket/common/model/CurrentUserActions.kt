/*
 * Groups eight nullable, mutable Boolean flags about the current user, so one object can carry
 * them all together.
 */
package chat.rocket.common.model

/**
 * Each flag defaults to null, so an unset flag stays distinct from false, and any subset can be
 * passed by name.
 */
data class CurrentUserActions(var liked: Boolean? = null,
                         var bookmarked: Boolean? = null,
                         var presence: Boolean? = null,
                         var secret_archive_presence: Boolean? = null,
                         var membership: Boolean? = null,
                         var join_permission: Boolean? = null,
                         var disliked:Boolean? = null,
                         var has_fifteen_answer:Boolean? = null
)
