/*
 * Holds a hashtag's name, which may be null, and whether it is seleced.
 */
package com.peldenix.gdny.quest.hashtag.model

data class HashTagViewModel (
        var name : String?,
        var seleced : Boolean
)
