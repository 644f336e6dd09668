package com.peldenix.gdny.repository.common.model

/**
 * A channel a writer takes part in, as listed on the writer's profile; cm_list holds the channel
 * managers, the first of whom is shown as its founder.
 */
data class UserChannel(
        val id: Long? = null,
        val name: String? = null,
        val topic_list: String? = null,
        val cm_list: List<User>? = null
)
