/*
 * Merges three field checks, each a triple of validity, warning and value, into one triple of
 * overall validity, first warning to show and concatenated warnings.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Function3
import timber.log.Timber

object InputValidationCombiner : Function3<Triple<Boolean, String, String>,
        Triple<Boolean, String, String>, Triple<Boolean, String, String>, Triple<Boolean, String, String>> {
    override fun apply(
        first: Triple<Boolean, String, String>,
        second: Triple<Boolean, String, String>,
        third: Triple<Boolean, String, String>
    ): Triple<Boolean, String, String> {
        Timber.d("InputChecker $first : $second : $third")
        val valid = (third.third.isNotEmpty() && ((second.third.isNotEmpty()) && (!third.first && second.third == third.third)))
            .or(first.first && (second.first && (third.first)))
        var result = if(!first.first) first.second
        else if(!second.first) second.second
        else if(!third.first) third.second
        else if(!third.first && second.third == third.third) ""
        else ""
        val warn = second.second + third.second
        return Triple(valid, result, warn)
    }
}
