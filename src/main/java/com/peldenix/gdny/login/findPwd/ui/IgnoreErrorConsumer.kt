/*
 * Error consumer that drops every Throwable, so nothing is reported.
 */
package com.peldenix.gdny.login.findPwd.ui

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable>
{

    override fun accept(t: Throwable) {

    }


}
