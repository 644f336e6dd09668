/*
 * A Response subtype carrying one non-null Channel; as a data class it gets equality and copy.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response

data class StudyGroupCreateResponse(val channel: Channel) : Response()
