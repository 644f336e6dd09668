@file:JvmName("LongKt")

package com.peldenix.gdny.util.extensions

import android.content.Context
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DateTimeFormatHelper

/**
 * The "no value" sentinel for ids and counts read from intents and JSON (getLongExtra(key,
 * Long.NONE)).
 */
val Long.Companion.NONE: Long
    get() = -1L

inline fun Long?.takeIfNotNone(): Long? = this?.takeIf { Long.NONE != it }

inline fun Long?.takeIfNotZero(): Long? = this?.takeIf { 0L != it }

inline fun Long?.takeIfNotNone(block: (Long) -> Unit): Long? = this?.takeIf { Long.NONE != it }?.also {
    block(it)
}

inline fun Long?.takeIfPositive(): Long? = this?.takeIf { 0L < it }

fun Long?.isNotEmptyAndNone(): Boolean = this != null && this != Long.NONE

fun Long?.isEmptyOrZero(): Boolean = this == null || this == 0L

@JvmName("isEmptyOrZeroOf")
fun isEmptyOrZero(value: Long?): Boolean = value.isEmptyOrZero()

fun Long?.isNotEmptyAndZero(): Boolean = this != null && this != 0L

@JvmName("isNotEmptyAndZeroOf")
fun isNotEmptyAndZero(value: Long?): Boolean = value.isNotEmptyAndZero()

fun isNullOrNegative(value: Long?): Boolean = value == null || value < 0L

fun Long?.toStringOrZero(): String = (this ?: 0L).toString()

fun Long?.toStringOrEmpty(): String = this?.toString() ?: ""

/**
 * Digits grouped by thousands ("1,234,567"); null counts as 0.
 */
fun Long?.toStringPrice(): String = DecimalFormat("###,###").format(this ?: 0L)

fun toStringPrice(price: Long): String = price.toStringPrice()

/**
 * As Int.toStringPrice(isFormatDol): dollars with two decimals, else won ("1,234원"); null counts as 0.
 */
fun Long?.toStringPrice(isFormatDol: Boolean): String =
        if (isFormatDol) DecimalFormat("$ ###,##0.00").format(this ?: 0L) else DecimalFormat("###,###원").format(this ?: 0L)

fun toStringPrice(price: Long, isFormatDol: Boolean): String = price.toStringPrice(isFormatDol)

fun Long.toStringWithComma(): String = DecimalFormat("#,###").format(this)

/**
 * Keeps up to two decimals: 1200.5 gives "1,200.5".
 */
fun Double.toStringWithComma(): String = DecimalFormat("#,###.##").format(this)

fun Long?.toPostCountString(): String = this.toStringPrice()

/**
 * A price with its unit, e.g. 12000 gives "12,000원".
 */
fun Long.toPrice(): String = toStringPrice() + "원"

/**
 * A count in the short form used for likes, views and followers: below 10,000 the digits grouped
 * by thousands ("9,999"), then in units of 만 (10,000) and 억 (100,000,000) with one decimal
 * cut off, not rounded, and dropped when it is 0 ("1.2만", "3만", "1.5억"). Null shows as "0".
 */
fun Long?.getShortNumberString(): String {
    val count = this ?: 0L
    return when {
        count < 10_000L -> DecimalFormat("#,###").format(count)
        count < 100_000_000L -> shortUnit(count, 10_000L, "만")
        else -> shortUnit(count, 100_000_000L, "억")
    }
}

private fun shortUnit(count: Long, unit: Long, suffix: String): String {
    val tenths = count * 10L / unit
    return if (tenths % 10L == 0L) "${tenths / 10L}$suffix" else "${tenths / 10L}.${tenths % 10L}$suffix"
}

@JvmName("getShortNumberStringOf")
fun getShortNumberString(count: Long?): String = count.getShortNumberString()

val Long?.shortNumberString: String
    @JvmName("shortNumberStringOf") get() = getShortNumberString()

fun Long?.toLikeCount(): String = getShortNumberString()

@JvmName("toLikeCountOf")
fun toLikeCount(count: Long?): String = count.toLikeCount()

/**
 * The unread badge text: empty when there is nothing unread, "99+" above 99.
 */
fun Long?.toNotificationCount(): String = when {
    this == null || this <= 0L -> ""
    this > 99L -> "99+"
    else -> toString()
}

/**
 * A missing or negative count means the coupon has no limit, shown as unlimitedPhrase.
 */
fun Long?.toCouponCountString(unlimitedPhrase: String): String =
        if (this == null || this < 0L) unlimitedPhrase else toString()

/**
 * The amount collected for a quest: the cumulative pay amount, the total pay amount and the
 * deposit, each missing one counting as 0.
 */
fun sumTotalPayAmt(cumulativePayAmt: Long?, totalPayAmt: Int?, deposit: Long?): Long =
        (cumulativePayAmt ?: 0L) + sumTotalPayAmt(totalPayAmt, deposit)

fun sumTotalPayAmt(totalPayAmt: Int?, deposit: Long?): Long = (totalPayAmt ?: 0) + (deposit ?: 0L)

@JvmName("sumTotalPayAmtWith")
fun Int?.sumTotalPayAmt(deposit: Long?): Long = sumTotalPayAmt(this, deposit)

// Dates: the receiver is epoch milliseconds, read in the device's time zone.

fun Long.toDateFormat(pattern: String, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(pattern, locale).format(Date(this))

fun Long.toDateFormat(context: Context, pattern: String): String =
        SimpleDateFormat(pattern, context.resources.configuration.locale).format(Date(this))

@JvmName("toDateFormatOf")
fun toDateFormat(time: Long, context: Context, pattern: String): String = time.toDateFormat(context, pattern)

/**
 * Days from today until this date: 0 on the day itself, negative once it has passed.
 */
fun Long.countDday(): Long = DateTimeFormatHelper.getBetweenDays(System.currentTimeMillis(), this)

@JvmName("countDdayOf")
fun countDday(time: Long): Long = time.countDday()

fun Long.isSameDate(other: Long): Boolean = DateTimeFormatHelper.isSameDate(this, other)

@JvmName("isSameDateOf")
fun isSameDate(first: Long, second: Long): Boolean = first.isSameDate(second)

/**
 * Null counts as 0.
 */
fun Long?.toDateForLocalMilli(): Long = DateTimeFormatHelper.getLocalDateTimeForMilli(this ?: 0L)

/**
 * "방금", "N분 전", "N시간 전", yesterday with its time, then month and day; null gives "".
 */
fun Long?.toDateTimeForHomeAndAlarm(context: Context): String =
        DateTimeFormatHelper.getDateDetailTimeWithTodayYesterdayYear(this, context)

@JvmName("toDateTimeForHomeAndAlarmOf")
fun toDateTimeForHomeAndAlarm(time: Long?, context: Context): String = time.toDateTimeForHomeAndAlarm(context)

/**
 * The time today, yesterday, the month and day this year, else with the year; null gives "".
 */
fun Long?.toDateForReview(context: Context): String =
        this?.let { DateTimeFormatHelper.getDateWithTodayYesterdayYear(it, context) } ?: ""

fun Long?.toDateForQnAAndArchive(context: Context): String? =
        this?.let { DateTimeFormatHelper.getDateWithTodayYesterdayYear(it, context) }

fun Long?.toDateDifferentElements(context: Context): String =
        this?.let { DateTimeFormatHelper.getDateDifferentElements(it, context) } ?: ""

fun Long.toDateTimeForChatMessage(context: Context): String = DateTimeFormatHelper.getDateDifferentElements(this, context)

fun Long.toQuestStartedAt(context: Context): String = DateTimeFormatHelper.getLocalDateWithFullYearAndDayOfWeek(this, context)

@JvmName("toQuestStartedAtOf")
fun toQuestStartedAt(time: Long, context: Context): String = time.toQuestStartedAt(context)

fun toDateForMission(time: Long?, context: Context): String =
        time?.let { DateTimeFormatHelper.getLocalDateWithFullYearAndDayOfWeek(it, context) } ?: ""

fun toTime(time: Long?): String = time?.let { DateTimeFormatHelper.getTime(it) } ?: ""

/**
 * "2020.03.05"; null gives "".
 */
fun Long?.toDateForMissionDateAddZero(): String =
        this?.let { DateTimeFormatHelper.getLocalDateWithFullYearAndDayOfWeekWithDotAddZero(it) } ?: ""

fun Long?.toDateForStudyRequest(): String = this?.let { DateTimeFormatHelper.toDateStringWithDotsYearMonthDay(it) } ?: ""

fun Long.toYearDateWeekDay(): String = DateTimeFormatHelper.getLocalDateWithFullYearAndDayOfWeekWithDot(this)

fun Long.toDateForQuestResult(): String = DateTimeFormatHelper.toDateStringWithDotsYearMonthDay(this)

/**
 * "20.03.05"; null gives "".
 */
fun Long?.toDateForSecretFileCreateDate(): String =
        this?.let { DateTimeFormatHelper.getLocalDateSecretFileCreateDate(it) } ?: ""

/**
 * The mission date as the mission API takes it, "yyyyMMdd" (the form diffDays reads).
 */
fun Long.toMissionDateForUploading(): String = toDateFormat("yyyyMMdd")

/**
 * Days of a mission, both ends counted, from two "yyyyMMdd" dates.
 */
fun diffDays(startDate: String?, endDate: String?): Long = DateTimeFormatHelper.diffDays(startDate ?: "", endDate ?: "")

/**
 * Seconds between two "HH:mm" times of the same day.
 */
fun diffTime(startTime: String?, endTime: String?): Long = DateTimeFormatHelper.diffTime(startTime ?: "", endTime ?: "")
