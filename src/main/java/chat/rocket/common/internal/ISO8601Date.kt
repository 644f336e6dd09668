/*
 * Declares a runtime-retained Moshi JSON qualifier annotation that is visible to reflection, so
 * adapters can match it.
 */
package chat.rocket.common.internal

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
// ISO8601 日期
annotation class ISO8601Date
