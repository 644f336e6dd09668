package com.peldenix.gdny.calltoaction.view

import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.takeIfNotNone
import org.json.JSONObject
import java.io.Serializable

/**
 * 커뮤니티 Id, name pair
 * @param id Long? 커뮤니티 Id
 * @param name String 커뮤니티 이름
 *
 */
data class NameIdSet(val id: Long?, val name: String) : Serializable {

    companion object {
        /**
         * Empty NameIdSet 을 생성한다.
         * @return NameIdSet
         */
        fun emptySet(): NameIdSet {
            // The empty set has a null id, which from() also returns for a missing id.
            return NameIdSet(null, "")
        }

        /**
         * communityId, communityName 을 파싱한다.(nullable)
         * @param jsonData JSONObject
         * @return NameIdSet
         */
        fun from(jsonData: JSONObject): NameIdSet {
            // When communityId is absent, optLong gives Long.NONE and the result is emptySet,
            // whatever the name.
            return jsonData.optLong("communityId", Long.NONE).takeIfNotNone()?.let {
                NameIdSet(it, jsonData.optString("communityName"))
            } ?: emptySet()
        }
    }

    /**
     * JSONObject로 전환한다.
     */
    fun toJSONObject(): JSONObject {
        // Uses the same keys that from() reads back.
        return JSONObject(mapOf("communityId" to id, "communityName" to name))
    }

}
