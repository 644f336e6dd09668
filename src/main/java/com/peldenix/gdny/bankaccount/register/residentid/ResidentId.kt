/*
 * Date helpers for resident ids. makeDateFromResidentId turns the two id parts into a YYYYMMDD
 * string, which checkLessthan14 and checkLessthan19 compare with the device's current date to test
 * an age limit. replaceRangeChars masks part of a string with a fill character.
 */
package com.peldenix.gdny.bankaccount.register.residentid

import java.util.Calendar

/**
 * residentNumber: YYYYMMDD
 */

fun checkLessthan14(residentNo: String?): Boolean {
    // checkNotNull throws IllegalStateException for null and smart-casts residentNo for the lines
    // below; any length other than 8 throws, and non-digit parts make toLong throw
    // NumberFormatException.
    if (checkNotNull(residentNo).length != 8) throw IllegalArgumentException("Invalid parameter")

    val cYear = residentNo.substring(0, 4).toLong()
    val cMonth = residentNo.substring(4, 6).toLong()
    val cDay = residentNo.substring(6, 8).toLong()

    val calObj = Calendar.getInstance()
    val year = calObj.get(Calendar.YEAR)
    // Calendar months count from 0, so one is added to match the 01 to 12 month in the id.
    val month = calObj.get(Calendar.MONTH) + 1
    val day = calObj.get(Calendar.DAY_OF_MONTH)
    var age = year - cYear

    // Month and day are packed as MMDD numbers, so one comparison tells whether the birthday is
    // still ahead this year: a birthday on 03-10 gives 310 and a check on 03-09 gives 309, so the
    // age drops by one.
    val cCheck = cMonth * 100 + cDay
    val check = month * 100 + day

    if (cCheck > check) age--

    return age < 14
}

fun checkLessthan19(residentNo: String?): Boolean {
    // Same calculation as checkLessthan14 with a limit of 19; for example, a raw year difference
    // of 19 with the birthday not yet reached gives 18, so the result is true.
    if (checkNotNull(residentNo).length != 8) throw IllegalArgumentException("Invalid parameter")

    val cYear = residentNo.substring(0, 4).toLong()
    val cMonth = residentNo.substring(4, 6).toLong()
    val cDay = residentNo.substring(6, 8).toLong()

    val calObj = Calendar.getInstance()
    val year = calObj.get(Calendar.YEAR)
    val month = calObj.get(Calendar.MONTH) + 1
    val day = calObj.get(Calendar.DAY_OF_MONTH)
    var age = year - cYear

    val cCheck = cMonth * 100 + cDay
    val check = month * 100 + day

    if (cCheck > check) age--


    return age < 19
}

/**
 * Prefixes the first part of a resident id with the century given by
 * the first digit of the second part; null for any other digit.
 */
fun makeDateFromResidentId(residentId1: String?, residentId2: String?): String? {
    checkNotNull(residentId1)
    // Only the first character of the second part is used: '1' or '2' adds the prefix 19, and '3'
    // or '4' adds 20, so "050310" with a part starting '3' gives "20050310". An empty second part
    // makes first() throw.
    if (checkNotNull(residentId2).first() == '1' || residentId2.first() == '2') {
        return "19$residentId1"
    } else if (residentId2.first() == '3' || residentId2.first() == '4') {
        return "20$residentId1"
    }

    return null
}

/**
 * Replaces the characters between startIndex and endIndex with [alternative],
 * clamping the range to the string.
 */
fun replaceRangeChars(str: String, startIndex: Int = 0, endIndex: Int = str.length, alternative: Char = '*'): String {
    if (startIndex < 0) throw IllegalArgumentException("Invalid parameter")
    if (endIndex < 0) throw IllegalArgumentException("Invalid parameter")

    // An empty or reversed range returns the input unchanged.
    if (endIndex <= startIndex) return str
    val length = str.length
    // The range is clamped to the string: "abcdef" with 2 and 10 gives s 2 and e 6, so the result
    // is "ab****". A start past the end moves to the last character, so "abc" with 5 and 7 gives
    // "ab*".
    val s = if (startIndex < length) startIndex else length - 1
    val e = if (endIndex <= length) endIndex else length

    val replacementString = StringBuilder()

    for (i in 0 until e - s) {
        replacementString.append(alternative)
    }

    return str.replaceRange(s, e, replacementString.toString()).toString()
}
