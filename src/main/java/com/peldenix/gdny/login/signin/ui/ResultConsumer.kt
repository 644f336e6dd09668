/*
 * Each Unit emission makes the GdprStepOneFragment host request the minor email.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer

class ResultConsumer ( private val host: GdprStepOneFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) = host.requestMinorEmail()
}
