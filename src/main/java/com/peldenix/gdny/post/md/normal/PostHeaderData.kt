/*
 * Mutable holder for a post header's title, nickname, subtitle, image URL and color code.
 */
package com.peldenix.gdny.post.md.normal

data class PostHeaderData(
        var title: String? = null,
        var nickname: String? = null,
        var subTitle: String? = null,
        var imageUrl: String? = null,
        var colorCode: String? = null)
