package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Channel

/**
 * One section of a teacher's introduction page: a titled text, an image or video, the
 * authentications, or the picked channels; type (an IntroductionAdapter TYPE_ code) picks the row.
 */
data class TeacherInfo(val title: String,
                       val value: String? = null,
                       val type: Int,
                       val imageUrl: String? = null,
                       val videoUrl: String? = null,
                       val authentication: List<UserAuthentication>? = null,
                       val picks: List<Channel>? = null)
