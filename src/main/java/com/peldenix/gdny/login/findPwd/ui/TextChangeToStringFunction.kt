/*
 * Turns a text change event into the field's current text, so both sources give
 * PasswordMatchCombiner Strings.
 */
package com.peldenix.gdny.login.findPwd.ui

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import io.reactivex.functions.Function

object TextChangeToStringFunction : Function<TextViewTextChangeEvent, String>
{
    override fun apply(event: TextViewTextChangeEvent): String {
        return event.text.toString()
    }

}
