/*
 * A no-argument function object that shows a PlusAllQnaFragment's filter dialog; as a
 * FunctionReference it reports the name setFilter, owner PlusAllQnaFragment and signature
 * setFilter()V.
 */
package com.peldenix.gdny.plus.home.ui

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SetFilterFunction(private val fragment: PlusAllQnaFragment) :  FunctionReference(0, fragment as Any?), ()->Unit {
    override fun invoke() {
        fragment.showFilterDialog()
    }

    override fun getName(): String  = "setFilter"
    override fun getOwner(): KDeclarationContainer  = Reflection.getOrCreateKotlinClass(PlusAllQnaFragment::class.java)
    override fun getSignature(): String  = "setFilter()V"

}
