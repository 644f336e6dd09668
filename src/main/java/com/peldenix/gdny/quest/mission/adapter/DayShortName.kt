/*
 * Short form of getDayName's mapping; null or any unknown value also yields Sunday's.
 */
package com.peldenix.gdny.quest.mission.adapter

fun String?.getDayShortName(): String = when (this) {
    "monday" -> "월"
    "tuesday" -> "화"
    "wednesday" -> "수"
    "thursday" -> "목"
    "friday" -> "금"
    "saturday" -> "토"
    else ->  "일"
}
