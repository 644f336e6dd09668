/*
 * Declares a runtime-retained Moshi JSON qualifier annotation that adapters can match on.
 */
package chat.rocket.common.internal

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
// 确保布尔值
annotation class EnsuresBoolean
