/*
 * Turns epoch times, LocalDateTime values and yyyyMMdd or HH:mm strings into display text or into
 * day and second differences, using the device's default zone for every epoch conversion. Most
 * public methods convert first through getLocalDateTime, then choose a pattern by comparing the
 * date with today (same day, yesterday, this year, a past year) and pass it to a private format
 * helper. Many patterns come from string resources, so those methods need a Context and their
 * output follows the resource text. The relative-time methods measure against the clock at call
 * time, so the same input can give different text later.
 */
package unnamed

import android.content.Context

import com.peldenix.talvaren.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * Has no fields; every call builds its own parser or formatter, so methods may be called in any
 * order and from any thread without shared state.
 */
object DateTimeFormatHelper {

    // diffDays 날짜 비교 (yyyyMMdd, 시작 날짜와 끝 날짜를 모두 포함한 일수)
    fun diffDays(startDate: String, endDate: String): Long {
        // SimpleDateFormat parses in the default time zone, the same zone getLocalDate uses, so a
        // parsed midnight maps back to the same calendar day.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        var date1: Date
        var date2: Date

        // If a parse fails the value stays -1, which getLocalDate turns into a date around
        // 1970-01-01, so bad input yields a count measured from that date instead of an exception.
        var time1: Long = -1
        var time2: Long = -1
        try {
            date1 = simpleDateFormat.parse(startDate)
            time1 = date1.time
        } catch (e: ParseException) {
            // 파싱 실패 시 -1 유지
        }

        try {
            date2 = simpleDateFormat.parse(endDate)
            time2 = date2.time
        } catch (e: ParseException) {
            // 파싱 실패 시 -1 유지
        }
        val day1 = getLocalDate(time1)
        val day2 = getLocalDate(time2)
        // Adding one counts both ends: 20240101 to 20240103 gives between 2 and returns 3, equal
        // dates return 1, and an end before the start gives zero or less.
        return ChronoUnit.DAYS.between(day1, day2) + 1
    }

    // diffTime 시간 비교 (HH:mm)
    fun diffTime(startTime: String, endTime: String): Long {
        // Both strings parse onto the same epoch day in the default zone, so subtracting their
        // millis leaves only the time-of-day gap.
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        var date1: Date
        var date2: Date

        var time1: Long = -1
        var time2: Long = -1
        try {
            date1 = simpleDateFormat.parse(startTime)
            time1 = date1.time
        } catch (e: ParseException) {
            // 파싱 실패 시 -1 유지
        }

        try {
            date2 = simpleDateFormat.parse(endTime)
            time2 = date2.time
        } catch (e: ParseException) {
            // 파싱 실패 시 -1 유지
        }
        // Integer division truncates toward zero: 09:00 to 10:30 is 5400000 ms and returns 5400;
        // an end earlier than the start gives a negative result.
        return (time2 - time1) / 1000 //초 차이
    }


    fun getLocalDateTime(createdTimeMillis: Long): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(createdTimeMillis), ZoneId.systemDefault())
    }

    /**
     * Reads its argument as epoch seconds, not millis: 1000 gives 00:16:40 after the epoch in UTC,
     * shifted to the local zone.
     */
    fun getLocalSecondDateTime(createdTimeMillis: Long): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(createdTimeMillis), ZoneId.systemDefault())
    }

    // 표시 순서 : 오늘이면 시간 표현 > 전날인지 체크하기 > 년도 지난건지 체크
    fun getDate(localDateTime: LocalDateTime, context: Context): String {
        val now = getToday()
        val yesterday = getYesterday(now)
        val date = localDateTime.toLocalDate()
        // A date later in this year or in a future year fails the past-year check and so uses the
        // no-year resource pattern; only earlier years get the dotted full date such as 2023.5.7.
        if (date == now) {
            val time = localDateTime.toLocalTime()
            return formatShortTime(time)
        } else if (date == yesterday) {
            return context.getString(R.string.msg_yesterday)
        } else {
            if (date.getYear() < now.getYear()) {
                return formatDotDate(date)
            } else {
                return formatDateWithoutYear(context, date)
            }
        }
    }

    fun getDateFullYear(localDateTime: LocalDateTime): String {
        val date = localDateTime.toLocalDate()
        return formatDotDate(date)
    }

    fun getTime(localDateTime: LocalDateTime): String {
        // FormatStyle.SHORT takes its layout from the default locale, so the output's shape
        // changes with the device language.
        return localDateTime.toLocalTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)).toString()
    }

    fun getTime(createdTimeMillis: Long): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        return dateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)).toString()
    }

    fun getDayOfWeek(localDateTime: LocalDateTime): String {
        val date = localDateTime.toLocalDate()
        return formatDayOfWeek(date)
    }

    fun getDateDayOfWeek(localDateTime: LocalDateTime, context: Context): String {
        val date = localDateTime.toLocalDate()
        return formatDateWithWeekday(date, context)
    }

    fun getDateDifferentElements(writeTime: Long, context: Context): String {
        val today = getToday()
        val dateTime = DateTimeFormatHelper.getLocalDateTime(writeTime)
        // A different year goes straight to the pattern with year and time; within the year,
        // matching dayOfYear shows only an AM/PM time and any other day uses the msg_datetime
        // resource.
        if (today.year == dateTime.year) {
            if (today.dayOfYear == dateTime.dayOfYear) {
                return formatAmPmTime(dateTime)
            } else {
                return formatDateTime(dateTime, context)
            }
        } else {
            return formatDateWithYearAndTime(dateTime, context)
        }
    }

    fun getDateTime(localDateTime: LocalDateTime): String {
        // Date and time both use the locale's short style, so order and separators depend on the
        // device locale.
        return localDateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)).toString()
    }

    fun getDateWithOrWithoutPastYearAndDayOfWeek(writeTime: Long, context: Context): String {
        val today = getToday()
        val dateTime = getLocalDateTime(writeTime)
        // Only dates before the current year get the pattern with year; this year and later years
        // use the other resource pattern.
        if (dateTime.year < today.year) {
            return formatDateWithYearTimeAndWeekday(dateTime, context)
        } else {
            return formatDateTimeWithWeekday(dateTime, context)
        }
    }

    fun getDateWithTodayYesterdayYear(writeTime: Long, context: Context): String {
        val dateTime = getLocalDateTime(writeTime)
        val date = dateTime.toLocalDate()
        val today = getToday()
        val yesterday = getYesterday(today)
        // Unlike getDate, today goes through getTime and past years use the msg_datewithyear
        // resource rather than the fixed dotted pattern.
        if (date == today) {
            return getTime(dateTime)
        } else if (date == yesterday) {
            return context.getString(R.string.msg_yesterday)
        } else {
            if (dateTime.year < today.year) {
                return formatDateWithYear(dateTime, context)
            } else {
                return formatMonthDayLocalized(dateTime, context)
            }
        }
    }

    fun getDateDetailTime(time: Long?): String? {
        // A null time returns this empty string, so the nullable return type never actually
        // carries null here.
        var result = ""

        if (time != null) {
            val gap = System.currentTimeMillis() - time


            // Integer division counts whole elapsed 24-hour spans, not calendar days: 23h59m ago
            // still shows a time, 24h ago shows yyyy/MM/dd, and a future time gives a negative gap
            // and also shows a time.
            if (gap / (1000L * 60L * 60L * 24L) > 0L) { // 하루전 날짜
                result = SimpleDateFormat("yyyy/MM/dd").format(Date(time))
            } else { // 하루내 날짜
                // 'a' prints the default-locale AM/PM marker and hh runs 01 to 12.
                result = SimpleDateFormat("a hh:mm").format(Date(time))


            }

        }


        return result
    }

    fun getDateDetailTimeWithTodayYesterdayYear(time: Long?, context: Context): String {
        var result = ""

        // A null time skips everything and returns an empty string.
        if (time != null) {
            val dateTime = getLocalDateTime(time)
            val now = LocalDateTime.now()
            val today = now.toLocalDate()

            val yesterday = getYesterday(today)

            // between truncates, so 59.9 seconds counts as 59 and reads as just now; a future time
            // gives negative spans and also lands in the first branch.
            val diffSecond = ChronoUnit.SECONDS.between(dateTime, now)
            val diffMinute = ChronoUnit.MINUTES.between(dateTime, now)
            val diffHours = ChronoUnit.HOURS.between(dateTime, now)

            if (diffSecond < 60) {
                result = context.getString(R.string.msg_just)
            } else if (diffMinute < 60) {
                result = diffMinute.toString() + context.getString(R.string.msg_minute_ago)
            } else if (diffHours < 24) {
                result = diffHours.toString() + context.getString(R.string.msg_hour_ago)
            } else {
                // Reached only at 24 hours or more, so yesterday with a time needs yesterday's
                // date and a full day's age: at 10:00 today, yesterday 08:00 shows here, while
                // yesterday 23:00 was already shown as 11 plus the hours-ago text.
                if (dateTime.toLocalDate() == yesterday) {
                    result = formatYesterdayWithTime(dateTime, context)
                } else {
                    if (dateTime.year < today.year) {
                        result = formatMonthDayLocalized(dateTime, context)
                    } else {
                        result = formatMonthDayLocalized(dateTime, context)
                    }
                }
            }
        }

        return result
    }


    fun getDateDetailWithTodayYesterdayYear(time: Long, context: Context): String {
        var result = ""

        // Same thresholds as the nullable variant above, but the time must be non-null, yesterday
        // shows only the resource text, and past-year dates use the pattern with year.
        val dateTime = getLocalDateTime(time)
        val now = LocalDateTime.now()
        val today = now.toLocalDate()

        val yesterday = getYesterday(today)

        val diffSecond = ChronoUnit.SECONDS.between(dateTime, now)
        val diffMinute = ChronoUnit.MINUTES.between(dateTime, now)
        val diffHours = ChronoUnit.HOURS.between(dateTime, now)

        if (diffSecond < 60) {
            result = context.getString(R.string.msg_just)
        } else if (diffMinute < 60) {
            result = diffMinute.toString() + context.getString(R.string.msg_minute_ago)
        } else if (diffHours < 24) {
            result = diffHours.toString() + context.getString(R.string.msg_hour_ago)
        } else {
            if (dateTime.toLocalDate() == yesterday) {
                result = context.getString(R.string.msg_yesterday)
            } else {
                if (dateTime.year < today.year) {
                    result = formatDateWithYear(dateTime, context)
                } else {
                    result = formatMonthDayLocalized(dateTime, context)
                }
            }
        }

        return result
    }


    // 피드용 경과 시간: 방금, N분 전, N시간 전, 일주일 내에는 요일, 그 이후는 N일 전
    fun getDateWeekDaysForFeed(time: Long?): String {
        // A null time returns an empty string.
        var result = ""

        if (time != null) {
            val dateTime = getLocalDateTime(time)
            val now = LocalDateTime.now()

            val diffSecond = ChronoUnit.SECONDS.between(dateTime, now)
            val diffMinute = ChronoUnit.MINUTES.between(dateTime, now)
            val diffHours = ChronoUnit.HOURS.between(dateTime, now)
            // Each span is truncated from the same now, and the branches run in order: 3 days 2
            // hours ago is 74 hours, fails the hour check, and shows the weekday; 7 or more full
            // days give the day count with a fixed Korean suffix.
            val diffDays = ChronoUnit.DAYS.between(dateTime, now)

            if (diffSecond < 60) {
                result = "방금"
            } else if (diffMinute < 60) {
                result = diffMinute.toString() + "분 전"
            } else if (diffHours < 24) {
                result = diffHours.toString() + "시간 전"
            } else if (diffDays < 7) {
                // Weekday names are always Korean through Locale.KOREA, whatever the device
                // locale, and the suffixes in this method are literal text rather than resources.
                result = dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.KOREA)


            } else {
                //지난날자
                result = diffDays.toString() + "일 전"

            }
        }


        return result
    }

    fun getLocalDateTimeShotYear(createdTimeMillis: Long): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        // Two-digit year with an AM/PM time, e.g. 24.03.05 followed by the locale's marker and
        // 3:07.
        return formatShortYearDateTime(dateTime)
    }

    fun getDateWithOrWithoutPastYear(writeTime: Long, context: Context): String {
        val today = getToday()
        val dateTime = getLocalDateTime(writeTime)
        if (dateTime.year < today.year) {
            return formatDateWithYearAndTime(dateTime, context)
        } else {
            return formatDateTime(dateTime, context)
        }
    }

    private fun getToday(): LocalDate {
        // Read at call time in the default zone, so every today and yesterday comparison follows
        // the device clock and zone.
        return LocalDate.now()
    }

    private fun formatDayOfWeek(date: LocalDate): String {
        // E gives the short weekday name in the default locale.
        return date.format(DateTimeFormatter.ofPattern("E")).toString()
    }


    private fun getYesterday(date: LocalDate): LocalDate {
        return date.minusDays(1)
    }

    private fun formatDotDate(date: LocalDate): String {
        // Single M and d drop leading zeros: 2023-05-07 gives 2023.5.7.
        return date.format(DateTimeFormatter.ofPattern("yyyy.M.d")).toString()
    }

    private fun formatShortTime(time: LocalTime): String {
        return time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)).toString()
    }

    private fun formatDateWithWeekday(date: LocalDate, context: Context): String {
        return date.format(DateTimeFormatter.ofPattern(context.getString(R.string.msg_datewithdayofweek))).toString()
    }

    private fun formatDateWithoutYear(context: Context, date: LocalDate): String {
        return date.format(DateTimeFormatter.ofPattern(context.getString(R.string.msg_datewithoutyear))).toString()
    }

    private fun formatAmPmTime(localDateTime: LocalDateTime): String {
        return localDateTime.format(DateTimeFormatter.ofPattern("a h:mm")).toString()
    }

    private fun formatDateTime(dateTime: LocalDateTime, context: Context): String {
        return dateTime.format(DateTimeFormatter.ofPattern(context.getString(R.string.msg_datetime))).toString()
    }

    private fun formatDateTimeWithWeekday(dateTime: LocalDateTime, context: Context): String {
        return dateTime.format(
                DateTimeFormatter.ofPattern(context.getString(R.string.msg_datetimeanddayofweek))).toString()
    }

    private fun formatYesterdayWithTime(dateTime: LocalDateTime, context: Context): String {
        val pattern = context.getString(R.string.msg_time_format)
        // The yesterday text and the formatted time are joined with one space.
        return context.getString(R.string.msg_yesterday) + " " + dateTime.format(DateTimeFormatter.ofPattern(pattern)).toString()
    }

    private fun formatDateWithYearAndTime(dateTime: LocalDateTime, context: Context): String {
        return dateTime.format(DateTimeFormatter.ofPattern(context.getString(R.string.msg_datewithyearandtime))).toString()
    }

    private fun formatDateWithYearTimeAndWeekday(dateTime: LocalDateTime, context: Context): String {
        return dateTime.format(
                DateTimeFormatter.ofPattern(context.getString(R.string.msg_datewithyearandtimeanddayofweek))).toString()
    }

    private fun formatDateWithYear(dateTime: LocalDateTime, context: Context): String {
        return dateTime.format(DateTimeFormatter.ofPattern(context.getString(R.string.msg_datewithyear))).toString()
    }

    private fun formatMonthDayLocalized(dateTime: LocalDateTime, context: Context): String {
        return dateTime.format(DateTimeFormatter.ofPattern(context.getString(R.string.msg_datewithoutyear))).toString()
    }

    private fun formatMonthDay(dateTime: LocalDateTime): String {
        // MM.dd keeps leading zeros: May 7 gives 05.07.
        return dateTime.format(DateTimeFormatter.ofPattern("MM.dd")).toString()
    }

    private fun formatFullDotDate(dateTime: LocalDateTime): String {
        return dateTime.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")).toString()
    }

    private fun formatShortYearDateTime(dateTime: LocalDateTime): String {
        return dateTime.format(DateTimeFormatter.ofPattern("yy.MM.dd a h:mm")).toString()
    }


    fun getMissionDate(createdTimeMillis: Long): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        return formatFullDotDate(dateTime)
    }


    fun getLocalDateWithFullYearAndDayOfWeek(createdTimeMillis: Long, context: Context): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        return dateTime.format(
                DateTimeFormatter.ofPattern(context.getString(R.string.msg_datewithfullyearanddayofweek))).toString()
    }


    fun getLocalDateFirstDayOfMonth(): String {
        val date = LocalDate.now()
        // The day is literal text, so the result always names the first of the current month, e.g.
        // 24년3월1일.
        return date.format(DateTimeFormatter.ofPattern("yy년M월1일")).toString()
    }

    fun getLocalDateLastDayOfMonth(): String {
        // lastDayOfMonth handles month length and leap years: in February 2024 this gives
        // 24년2월29일.
        val date = LocalDate.now().with(TemporalAdjusters.lastDayOfMonth())
        return date.format(DateTimeFormatter.ofPattern("yy년M월dd일")).toString()
    }


    fun getLocalDateWithoutYearDots(milliSecond: Long): String {
        val date = getLocalDateTime(milliSecond)
        return formatMonthDay(date)
    }

    // 보관함 생성날자
    fun getLocalDateSecretFileCreateDate(createdTimeMillis: Long): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        return dateTime.format(DateTimeFormatter.ofPattern("yy.MM.dd")).toString()
    }


    fun getLocalDateWithFullYearAndDayOfWeekWithDot(createdTimeMillis: Long): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        // Pattern carries no weekday and no leading zeros: 2024-03-05 gives 2024.3.5.
        return dateTime.format(DateTimeFormatter.ofPattern("yyyy.M.d")).toString()
    }

    fun getLocalDateWithFullYearAndDayOfWeekWithDotAddZero(createdTimeMillis: Long): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        // Same as above but zero-padded: 2024-03-05 gives 2024.03.05.
        return dateTime.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")).toString()
    }

    fun getLocalDateWithDot(createdTimeMillis: Long): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        // (E) adds the short weekday in the default locale and HH is 24-hour.
        return dateTime.format(DateTimeFormatter.ofPattern("yyyy.MM.dd(E) HH:mm")).toString()
    }

    fun getLocalDateWithDotNoWeek(createdTimeMillis: Long): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        return dateTime.format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")).toString()

    }

    fun toDateStringWithDotsYearMonthDay(createdTimeMillis: Long): String {
        val dateTime = getLocalDateTime(createdTimeMillis)
        return formatFullDotDate(dateTime)
    }

    fun isSameDate(firstTimeMillis: Long, secondTimeMillis: Long): Boolean {
        // Compares calendar dates in the device zone, so two instants an hour apart differ if
        // local midnight falls between them, and the same pair can compare differently on a device
        // in another zone.
        return getLocalDateTime(firstTimeMillis).toLocalDate().isEqual(getLocalDateTime(secondTimeMillis).toLocalDate())
    }

    fun getLocalDateTimeForMilli(createdTimeMillis: Long): Long {
        val dateTime = getLocalDateTime(createdTimeMillis)
        // Converts to local wall time and back, which returns the input millis except in a
        // daylight-saving overlap, where atZone takes the earlier offset.
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    fun getLocalDate(createdTimeMillis: Long): LocalDate {
        // Keeps only the local date of the instant; diffDays and getBetweenDays both rely on it.
        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(createdTimeMillis), ZoneId.systemDefault())
        return dateTime.toLocalDate()
    }


    /* ConvertISO8601 StringDateTime to TimeMilli */
    fun convertISO8601ToTimeMillis(iso8601: String): Long {
        // The offset in the string (XXX) is parsed and applied to the wall time.
        // "2024-01-01T09:00:00.000+09:00" becomes 00:00 UTC.
        return OffsetDateTime.parse(iso8601, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())).toInstant().toEpochMilli()
    }


    /* start, end 간 일수 */
    fun getBetweenDays(start: LocalDate, end: LocalDate): Long {
        // until counts whole days with the end excluded and goes negative when end is before
        // start: 2024-01-01 to 2024-01-03 gives 2, one less than diffDays for the same dates.
        return start.until(end, ChronoUnit.DAYS)
    }

    fun getBetweenDays(startTimeMillis: Long, endTimeMillis: Long): Long {
        // Each instant is reduced to its local date first, so 23:59 and 00:01 the next day give 1
        // even though only two minutes passed.
        return getBetweenDays(getLocalDate(startTimeMillis), getLocalDate(endTimeMillis))
    }

    // 오늘 요일
    fun dayOfWeekFromToday(): String {
        val localDateTime: LocalDateTime = LocalDateTime.now()

        val day = localDateTime.dayOfWeek

        // DayOfWeek.toString gives the uppercase English enum name such as MONDAY, not a localized
        // name.
        return day.toString()
    }
}
