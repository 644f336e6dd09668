/*
 * Holds one like count, nullable so an absent count is not read as zero.
 */
package com.peldenix.gdny.repository.legacy.model

data class Like(val likes_count: Long?)
