/*
 * Response wrapper carrying a nullable list of feed sections.
 */
package com.peldenix.gdny.repository.user.model

data class TalvarenFeedsResponse(val feeds:List<TalvarenFeeds>?):com.peldenix.gdny.repository.common.model.Response()
