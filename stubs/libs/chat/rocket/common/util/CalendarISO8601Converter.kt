// Stand-in for CalendarISO8601Converter of the Rocket.Chat Kotlin SDK (chat.rocket:common, not
// served here): converts ISO 8601 date-time text to epoch milliseconds and back, with a Calendar.
package chat.rocket.common.util

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class CalendarISO8601Converter {

    /**
     * Accepts "2020-01-02", "2020-01-02T03:04:05", "2020-01-02T03:04:05.678Z" and offsets such as
     * "+09:00", "+0900" or "+09"; a missing offset is taken as UTC.
     */
    fun toTimestamp(date: String): Long {
        val match = PATTERN.matchEntire(date.trim())
            ?: throw IllegalArgumentException("Not an ISO 8601 date: $date")
        val g = match.groupValues
        val calendar = GregorianCalendar(UTC, Locale.US)
        calendar.clear()
        calendar.set(g[1].toInt(), g[2].toInt() - 1, g[3].toInt(),
            g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt())
        // Fractions are cut or padded to milliseconds: ".5" is 500 ms, ".123456" is 123 ms.
        val millis = if (g[7].isEmpty()) 0 else g[7].padEnd(3, '0').substring(0, 3).toInt()
        calendar.set(Calendar.MILLISECOND, millis)
        return calendar.timeInMillis - offsetMillis(g[8])
    }

    /** Formats as UTC with milliseconds, e.g. 0 gives "1970-01-01T00:00:00.000Z". */
    fun fromTimestamp(timestamp: Long): String {
        val calendar = GregorianCalendar(UTC, Locale.US)
        calendar.timeInMillis = timestamp
        return String.format(Locale.US, "%04d-%02d-%02dT%02d:%02d:%02d.%03dZ",
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
            calendar.get(Calendar.MILLISECOND))
    }

    private fun offsetMillis(zone: String): Long {
        if (zone.isEmpty() || zone == "Z" || zone == "z") return 0
        val sign = if (zone[0] == '-') -1 else 1
        val digits = zone.substring(1).replace(":", "")
        val hours = digits.substring(0, 2).toInt()
        val minutes = if (digits.length >= 4) digits.substring(2, 4).toInt() else 0
        return sign * (hours * 60L + minutes) * 60_000L
    }

    private companion object {
        val UTC: TimeZone = TimeZone.getTimeZone("UTC")
        val PATTERN = Regex(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?" +
                "(Z|z|[+-]\\d{2}(?::?\\d{2})?)?")
    }
}
