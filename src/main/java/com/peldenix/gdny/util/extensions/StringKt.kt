/*
 * Helpers that turn raw strings into display text: tag and id decoration, quoting, masking, date
 * reformatting, byte-limited truncation, URL assembly, styled Spannable building, link detection,
 * EXIF orientation reading and file paths. Almost every function is independent and stateless, and
 * none needs a set call order. A few chains exist: toTagBySplitComma feeds toTagsString, which
 * applies toTag to each element; the server URL builders all start from removeTrailingSlash;
 * getHyperLink places spans at the offsets that getSpans computes. The @JvmName nullable-receiver
 * variants delegate to the top-level function of the same name.
 */
package com.peldenix.gdny.util.extensions

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface

import chat.rocket.common.model.attachment.FileAttachment

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.HyperLinkTag

import okhttp3.HttpUrl

import timber.log.Timber

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Prefixes "#" and then removes every newline, so "a\nb" becomes "#ab".
 */
fun String.toTag(): String = "#".plus(this).replace("\n", "")

/**
 * The lookbehind matches each character that has at least one character before it, so all but the
 * first are replaced, e.g. "kim" becomes "k**". Since "." does not match a line terminator, line
 * breaks and the character right after each break stay unmasked.
 */
fun String.toMasking(): String = replace("(?<=.{1}).".toRegex(), "*")

fun toNickNameMax(nickName: String?): String = nickName ?: ""

fun toNickName(nickName: String?): String = nickName ?: ""

fun toStringWithoutNull(value: String?): String = value ?: ""

fun String.toCompanyMax(): String {
    return this
}

fun String.toCompany(): String {
    return this
}

fun String.toLoungeName(): String {
    return this
}

fun String.toTalvarenId(): String = "@".plus(this)

fun String.toDescription(): String = this.replace("", "\n")

/**
 * A null-or-blank receiver yields an empty result; anything else is wrapped in double quotes, e.g.
 * hi becomes "hi".
 */
fun String.toSlogan(): String {return if (!this.isNullOrBlank()) { "\"".plus(this).plus("\"") } else ""}
fun String.toSearchBookResult(): String { return "".plus(this).plus("") }

fun String.toIntroduction(): String {return if (!this.isNullOrBlank()) { "\"".plus(this).plus("\"") } else ""}

@Throws(ParseException::class)
fun String.toDate(): String {
    var sourceDateFormat: SimpleDateFormat? = null
    var targetDateFormat = SimpleDateFormat("", Locale.KOREAN)
    var sourceDate: Date

    sourceDateFormat = SimpleDateFormat("", Locale.US)

    sourceDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    sourceDate = sourceDateFormat.parse(this)
    targetDateFormat.format(sourceDate)
    return targetDateFormat.format(sourceDate)
}

@Throws(ParseException::class)
fun String.toDateFromISO8601(): String {
    var sourceDateFormat: SimpleDateFormat? = null
    // The parsed instant is formatted in the device's default time zone, so a UTC time late in the
    // day can show as the next date in a zone ahead of UTC. Input that does not parse throws
    // ParseException.
    var targetDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN)
    var sourceDate: Date

    sourceDateFormat = SimpleDateFormat("", Locale.US)


    sourceDateFormat.timeZone = TimeZone.getTimeZone("UTC")


    sourceDate = sourceDateFormat.parse(this)

    targetDateFormat.format(sourceDate)

    return targetDateFormat.format(sourceDate)
}

fun toStory(story: String?): String {
    // Null or blank input becomes "-" so the UI never shows an empty field.
    return if(story.isNullOrBlank()) "-" else story
}

fun String.toKindOfLounge(): String {
    return "$this 분야의 퀘스트"
}

fun toDateWithDayOfWeek(strDate: String?): String {
    var sourceDateFormat: SimpleDateFormat = SimpleDateFormat("", Locale.KOREAN)

    var parseDate = try {
        // The elvis return leaves the whole function when strDate is null, so both null and
        // unparseable input give an empty result.
        sourceDateFormat.parse(strDate ?: return "")
    } catch (e: ParseException) {
        return ""
    }

    val resultDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN)

    return try {
        resultDateFormat.format(parseDate.time)
    } catch (e: ParseException) {
        ""
    }
}

/**
 * toLong throws NumberFormatException on non-numeric text, e.g. "1,000", so callers must pass bare
 * digits.
 */
fun String.toDecimalFormatPrice(): String = toStringPrice(toLong())

fun String.toInterest(): String = "#".plus(this)


fun String.toCategory(): String {
    return "#".plus(this).replace("\n", "")
}

/**
 * Each comma-separated piece is trimmed and tagged, e.g. "a, b" becomes "#a #b"; an empty piece
 * still yields a lone "#", so "a,,b" gives "#a # #b".
 */
fun String.toTagBySplitComma(): String {
    return if (this.length > 0) {
        toTagsString(this.split(",").map { it.trim() })
    } else {
        ""
    }
}

fun String.toTagByWhitespace(): String =
        if (this.isNotEmpty()) {
            "#$this".replace("".toRegex(), " #")
        } else {
            ""
        }

/**
 * A null or empty list gives an empty result. The first element seeds the result, and each later
 * element is appended after one space, so no trailing space is left.
 */
fun toTagsString(tag: List<String>?): String {
    if (null == tag)
        return ""

    var ret = tag.firstOrNull()?.let {
        it.toTag()
    }

    if(null == ret){
        return ""
    }

    tag.drop(1).forEach {
        ret += " " + it.toTag()
    }

    return ret!!
}

/**
 * The JVM name keeps this extension from clashing with the top-level toTagsString(List), since
 * both would compile to the same static signature.
 */
@JvmName("toTagsStringOf")
fun List<String>?.toTagsString(): String = toTagsString(this)

@Throws(ParseException::class)
fun String.toFormatFromISO8601(format: String): String {
    var sourceDateFormat: SimpleDateFormat? = null
    // The caller supplies the output pattern, which is applied in the Korean locale and the device
    // time zone; the source is parsed as UTC.
    var targetDateFormat = SimpleDateFormat(format, Locale.KOREAN)
    var sourceDate: Date

    sourceDateFormat = SimpleDateFormat("", Locale.US)


    sourceDateFormat.timeZone = TimeZone.getTimeZone("UTC")


    sourceDate = sourceDateFormat.parse(this)

    targetDateFormat.format(sourceDate)

    return targetDateFormat.format(sourceDate)
}

/**
 * Walks one UTF-16 unit at a time and adds its UTF-8 byte count; it stops at the first unit that
 * would exceed maxByte, so no character is cut partway. Example with maxByte 7: "가나다" counts 3, 6,
 * then 9, so it returns "가나".
 */
fun String.getMaxByteString(maxByte:Int):String{

    val sb: StringBuilder = StringBuilder()
    var byteCount = 0

    for (i in 0..this.length - 1) {
        val s = this.substring(i, i + 1)

        byteCount += s.toByteArray().size
        if (byteCount > maxByte) {
            break
        } else {
            sb.append(s)
        }
    }

    return sb.toString()
}

/**
 * Returns null for null, empty or whitespace-only input, otherwise the input unchanged.
 */
fun takeIfNotNullAndNotEmptyAndNotBlank(param: String?): String? =
    if (param != null && param.isNotEmpty()  && param.isNotBlank() ) param else null

@JvmName("takeIfNotNullAndNotEmptyAndNotBlankOf")
fun String?.takeIfNotNullAndNotEmptyAndNotBlank(): String? = takeIfNotNullAndNotEmptyAndNotBlank(this)

fun String.attachScheme(): String {
    return if (!URLUtil.isValidUrl(this)) "https://".plus(this.trim(*charArrayOf())) else this
}

fun String.resolveUrl(url: String): String {
    return if (URLUtil.isValidUrl(this)) this else url.trim(*charArrayOf()).plus(this.trim(*charArrayOf()))
}

/**
 * Unlike attachScheme, this uses Patterns.WEB_URL and requires the whole string to match.
 */
fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

fun toFileThumbnailResource(uri: String?): Int {
    return when {
        // A null uri throws rather than falling back to the default icon; other uris are matched
        // by suffix, ignoring case.
        uri == null -> throw NullPointerException()
        uri.endsWith("", true) -> R.drawable.docx_ic
        uri.endsWith("", true) -> R.drawable.xlsx_ic
        uri.endsWith("pdf", true) -> R.drawable.pdf_ic
        else -> R.drawable.df_ic
    }
}

@JvmName("toFileThumbnailResourceOf")
fun String?.toFileThumbnailResource(): Int = toFileThumbnailResource(this)

/**
 * Joins with " | " only when both parts are non-empty. For example, "Title" with "Pub" gives
 * "Title | Pub", "Title" with "" gives "Title", and an empty receiver with null gives an empty
 * result.
 */
fun String.withPublisher(publisher: String?) = when {
    isEmpty() -> publisher?.takeIf { it.isNotEmpty() } ?: ""
    publisher?.isNotEmpty() == true -> "$this | $publisher"
    else -> this
}

/**
 * The receiver is the date pattern, and the millis are rendered in the given locale and the device
 * time zone.
 */
fun String.parseTimeMillis(timeMillis: Long, locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(this, locale).format(timeMillis)

/**
 * Trailing slashes are stripped from both the receiver and serverUrl before they are joined around
 * "?service=".
 */
fun String.casUrl(serverUrl: String, token: String) =
        removeTrailingSlash().plus("?service=").plus(serverUrl.removeTrailingSlash()).plus("").plus(token)

fun String.avatarUrl(avatar: String) =
        removeTrailingSlash().plus("/avatar/").plus(avatar.removeTrailingSlash())

/**
 * The regex strips every trailing slash, so "a//" becomes "a"; it runs only when the string ends
 * with "/".
 */
fun String.removeTrailingSlash(): String =
        if (endsWith("/")) replace("/+$".toRegex(), "") else this

/**
 * Prefers the attachment's own title; otherwise falls back to the last path segment of its URL,
 * and to an empty result when the URL does not parse.
 */
fun attachmentTitle(title: String?, attachment: FileAttachment): CharSequence =
        attachment.title?.unescape() ?: HttpUrl.parse(attachment.url)?.pathSegments()?.last()?.unescape() ?: ""

fun formHtml(response: String?): CharSequence =
        response?.let {
            // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the
            // single-argument overload. A null response gives an empty result.
            if (Build.VERSION_CODES.N <= Build.VERSION.SDK_INT)
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(it)
        } ?: ""

fun urlTitle(url: String?): CharSequence =
        url?.let { HttpUrl.parse(it) }?.pathSegments()?.last()?.unescape() ?: ""

/**
 * Maps the Korean one-syllable weekday names to lowercase English; any other text passes through
 * unchanged.
 */
fun String.dayofweek() :String{
    return when (this) {
        "월" -> "monday"
        "화" -> "tuesday"
        "수" -> "wednesday"
        "목" -> "thursday"
        "금" -> "friday"
        "토" -> "saturday"
        "일" -> "sunday"
        else -> this
    }
}

fun String.privacyPolicyUrl() = removeTrailingSlash().plus("/privacy-policy")

fun String.termsOfServiceUrl() = removeTrailingSlash().plus("/terms-of-service")

/**
 * The receiver's trailing slashes are removed and exactly one "/" is inserted, so favicon should
 * not start with one.
 */
fun String.serverLogoUrl(favicon: String) = removeTrailingSlash().plus("/").plus(favicon)

fun String.boldSpannable(): Spannable = SpannableStringBuilder(this)
        .apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

/**
 * start and end must lie within 0..length with start <= end, or setSpan throws
 * IndexOutOfBoundsException.
 */
fun String.boldSpannable(
        start: Int,
        end: Int = length
): Spannable = SpannableStringBuilder(this)
        .apply {
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

/**
 * A null end falls back to the full length.
 */
fun String.boldSpannable(
        start: Int,
        end: Int?
): Spannable = boldSpannable(start, end ?: length)

/**
 * Colors the range from 0 to end, resolving the color resource through ContextCompat so it also
 * works on older APIs.
 */
fun String.colorSpannable(
        context: Context,
        @ColorRes colorId: Int,
        end: Int = length
): Spannable = SpannableStringBuilder(this)
        .apply {
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

fun String.colorSpannable(
        context: Context,
        @ColorRes colorId: Int,
        start: Int = 0,
        end: Int = length
): Spannable = SpannableStringBuilder(this)
        .apply {
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

/**
 * Only the first case-insensitive occurrence is colored, e.g. "Hello World" with "world" colors
 * 6..11. When there is no match, indexOf returns -1 and no span is set.
 */
fun String.colorSpannableMatched(
        @ColorInt color: Int,
        matchString: String
): Spannable {
    val start = indexOf(matchString, ignoreCase = true)
    val end = start + matchString.length

    return SpannableStringBuilder(this)
            .apply {
                if (start >= 0) setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
}
/**
 * Takes an already resolved color int rather than a resource id.
 */
fun String.colorSpannable(
        @ColorInt color: Int,
        start: Int = 0,
        end: Int = length
): Spannable = SpannableStringBuilder(this)
        .apply {
            setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

/**
 * Applies color and bold over the same range 0..end.
 */
fun String.colorAndBoldSpannable(
        context: Context,
        @ColorRes colorId: Int,
        end: Int = length
): Spannable = SpannableStringBuilder(this)
        .apply {
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

fun String.colorAndBoldSpannable(
        context: Context,
        @ColorRes colorId: Int,
        start: Int,
        end: Int
): Spannable = SpannableStringBuilder(this)
        .apply {
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

fun String.boldWithUnderline(): Spannable {
    val start = 0
    val end = length

    return SpannableStringBuilder(this)
            .apply {
                setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
}

/**
 * Colors, underlines and applies a NORMAL style span over start..end; there is no click handling
 * here.
 */
fun String.linkSpannable(
        context: Context,
        @ColorRes colorId: Int,
        start: Int,
        end: Int
): Spannable = SpannableStringBuilder(this)
        .apply {
            setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

fun withNewLine(message: String?): String? {
    return message?.replace("", "\n")
}

/**
 * &amp; is decoded first, so "&amp;quot;" becomes "&quot;" and then a double quote. No other
 * entities are touched.
 */
fun convertHtml(message: String?): String? {
    return message?.replace("&amp;", "&")?.replace("&quot;", "\"")
}

@JvmName("convertHtmlOf")
fun String?.convertHtml(): String? = convertHtml(this)

/**
 * The span starts 4 characters into the textMore tail. For example, a length of 20 with a textMore
 * of 7 gives start 17, so the last 3 characters are styled and clickable. start must not exceed
 * length, so textMore shorter than 4 makes setSpan throw.
 */
fun String.clickableSpannableForShowingMoreText(
        context: Context,
        @ColorRes colorId: Int,
        textMore:String ,
        listener: (View) -> Unit
): Spannable {

    val start = length - textMore.length + 4
    val end = length
    return SpannableStringBuilder(this)
            .apply {
                setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                        StyleSpan(Typeface.NORMAL),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The TextView needs a movement method such as LinkMovementMethod for clicks to
                // fire. updateDrawState keeps the link colored but removes the underline.
                setSpan(object : ClickableSpan() {
                    override fun onClick(view: View?) {
                        if (view != null) listener(view)
                    }

                    override fun updateDrawState(ds: TextPaint?) {
                        ds?.color = ContextCompat.getColor(context, colorId)
                        ds?.isUnderlineText = false
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
}


fun String.clickableSpannableForShowingMoreTextQna(
        context: Context,
        @ColorRes colorId: Int,
        textMore:String ,
        listener: (View) -> Unit
): Spannable {

    val start = length - textMore.length + 4
    val end = length

    return SpannableStringBuilder(this)
            .apply {
                // Also colors the first two characters, so the receiver must be at least 2 long.
                setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                        0,
                        2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                        StyleSpan(Typeface.NORMAL),
                        0,
                        2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                        StyleSpan(Typeface.NORMAL),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(object : ClickableSpan() {
                    override fun onClick(view: View?) {
                        if (view != null) listener(view)
                    }

                    override fun updateDrawState(ds: TextPaint?) {
                        ds?.color = ContextCompat.getColor(context, colorId)
                        ds?.isUnderlineText = false
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
}








/**
 * Returns 0 when the file has no orientation tag (read as -1), for orientations other than 90, 180
 * and 270 such as flips, and when reading fails with an IOException, which is only logged.
 */
fun String.filePathToOrientation(): Int {
    var degree = 0
    try {
        val exifInterface = ExifInterface(this)
        // The labeled run block lets return@method leave early without returning from the
        // function.
        run method@{
            val orientation: Int? = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
            val orientation2: Int? = if ((orientation != -1)) orientation else null
            if (orientation2 == null) return@method else when (orientation2) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        }
    } catch (ignore: IOException) {
        Timber.d(ignore)
    }
    return degree
}


fun String.getHyperLink(context: Context):SpannableString{

        var spans:ArrayList<IntArray> = getSpans()

    var tv = SpannableString(this)
        var i =0
        while(i < spans.size){
            var span = spans[i]
                var startIndex = span[0]
                var endIndex = span[1]
                // Flags 0 are passed, so the span takes the default flag behavior.
                tv.setSpan(HyperLinkTag(context), startIndex, endIndex, 0)
                i++
        }

    return tv
}
fun String.getSpans(): ArrayList<IntArray> {
    var spans= ArrayList<IntArray>()
    val pattern = Pattern.compile("^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/?.*)?\$")
    var currentIndex = 0
    val textArray = this.split("\n", " ")
    for (text in textArray) {
        // matches are offset by the position where this word starts
        val wordStart = currentIndex
        currentIndex += if (text.length > 0) text.length else 1
        if(text.length > 0){
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                spans.add(intArrayOf(wordStart + matcher.start(),wordStart + matcher.end()))
            }
            currentIndex++
        }
    }
    return spans
}

/**
 * Returns the first space- or newline-separated token whose lowercased form fully matches the URL
 * pattern, in its original case, or null when none does. Each token is logged.
 */
fun String.msgType(): String? {
    val pattern = Pattern.compile("^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/?.*)?\$")
    var url: String? = null
    var index = 0
    var textArray : List<String>? = this.split(" ", "\n");
    for(text in textArray.orEmpty()) {
        Timber.d(index++.toString()+" url = "+text)
        val urlStr = text.toLowerCase()
        val m = pattern.matcher(urlStr)
        if (m.matches()) {
            url = text
            break
        }
    }
    return url
}

fun String.toFileType(): String {
    // Takes the text after the last dot, lowercased; a name with no dot uses the whole string, and
    // a name ending in a dot falls through to "default".
    var  fileTypeStr = this.split(".").last()
    fileTypeStr = fileTypeStr.toLowerCase()
    if(!fileTypeStr.isNullOrEmpty()){
        if(fileTypeStr.contains("")){
            return ""
        } else if(fileTypeStr.contains("")) {
            return ""
        } else if(fileTypeStr.contains("pdf")) {
            return "pdf"
        }
    }
    return "default"
}

/**
 * Only builds the path appName/receiver under the public external directory of the given type;
 * nothing is created on disk.
 */
fun String.toFile(appName:String,type:String):File{
    val path = Environment.getExternalStoragePublicDirectory(type);
    return File(path,appName+ File.separator+this)
}
