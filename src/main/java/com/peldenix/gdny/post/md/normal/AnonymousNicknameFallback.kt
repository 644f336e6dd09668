package com.peldenix.gdny.post.md.normal

import java.util.UUID

/**
 * No anonymous nickname is stored yet: one is made up from a random UUID's first 8 characters,
 * stored for later posts and shown in the header.
 */
internal class AnonymousNicknameFallback(private val activity: PostActivity) : () -> Unit {
    override fun invoke() {
        val nickname = UUID.randomUUID().toString().substring(0, 8)
        activity.localRepository.save("anonymous_nick_name", nickname)
        activity.postEditor.setHeaderData(nickname = nickname)
    }
}
