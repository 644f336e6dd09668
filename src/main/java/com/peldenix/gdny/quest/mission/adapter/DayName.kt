/*
 * Maps lowercase English weekdays to full Korean names; null or anything else yields Sunday's.
 */
package com.peldenix.gdny.quest.mission.adapter

fun String?.getDayName(): String = when (this) {
    "monday" -> "월요일"
    "tuesday" -> "화요일"
    "wednesday" -> "수요일"
    "thursday" -> "목요일"
    "friday" -> "금요일"
    "saturday" -> "토요일"
    else ->  "일요일"
}
