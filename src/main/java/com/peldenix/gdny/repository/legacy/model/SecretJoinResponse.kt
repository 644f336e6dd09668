/*
 * Response with remaining join counts for secret archives and study groups; each may be null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class SecretJoinResponse(val remain_secret_archive_join_count :Long? = null,
                              val remain_study_group_join_count :Long? = null) : Response()
