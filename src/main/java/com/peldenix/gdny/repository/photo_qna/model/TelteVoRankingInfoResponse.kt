/*
 * Wraps a single TelteVoRankingInfo under the result field of a response.
 */
package com.peldenix.gdny.repository.photo_qna.model

data class TelteVoRankingInfoResponse (
    val result: TelteVoRankingInfo)
