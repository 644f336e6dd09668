/*
 * String helpers that parse JSON, convert to and from Base64 and URL encoding, unescape HTML and
 * build random alphanumeric tokens, plus TextView accessors that move text and hint as plain
 * strings. Each function stands alone and keeps no state.
 */
package com.peldenix.gdny.util.extensions

import android.os.Build
import android.text.Html
import android.util.Base64
import android.widget.TextView

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.SecureRandom

import org.json.JSONException
import org.json.JSONObject

/**
 * Throws JSONException when the string does not parse as a JSON object.
 */
@Throws(JSONException::class)
fun String.toJsonObject(): JSONObject {
    return JSONObject(this)
}

fun String.ifEmpty(value:String):String{
    return if(this.isEmpty()){
        value
    }else{
        this
    }
}

fun CharSequence.ifEmpty(value:String):CharSequence{
    return if(this.isEmpty()){
        value
    }else{
        this
    }
}

fun String.isEmail(): Boolean {
    return android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.encodeToBase64(): String {
    // NO_WRAP keeps line breaks out of the output; decodeFromBase64 uses DEFAULT, which reads
    // input with or without breaks, so the two round-trip.
    return Base64.encodeToString(this.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
}

fun String.decodeFromBase64(): String {
    // Malformed Base64 makes Base64.decode throw IllegalArgumentException.
    return String((Base64.decode(this, Base64.DEFAULT)), Charset.forName("UTF-8"))
}

fun String.encodeUrl(): String {
    // Form encoding: spaces become '+', not %20.
    return URLEncoder.encode(this, "UTF-8")
}

fun String.decodeUrl(): String {
    return URLDecoder.decode(this, "UTF-8")
}

fun generateRandomString(charNum:Int):String{
    val allowedChars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
    val random = SecureRandom()
    val randomStr = StringBuilder(charNum)
    // Each character is drawn uniformly from the 62 in allowedChars; charNum 0 yields an empty
    // string.
    for (i in 0 until charNum) {
        randomStr.append(allowedChars[random.nextInt(allowedChars.length)])
    }

    return randomStr.toString()
}

fun String.unescape():String{
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        // FROM_HTML_MODE_COMPACT exists only from API 24, so older devices fall back to the
        // one-argument overload; toString drops the spans and keeps the decoded text.
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT).toString()
    }else{
        Html.fromHtml(this).toString()
    }
}

fun TextView.setHintContent(value:String){
    hint =value
}

fun TextView.getHintContent():String = hint.toString()
fun TextView.setTextContent(content:String){
    text = content
}

fun TextView.getTextContent():String = text.toString()
