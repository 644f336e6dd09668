/*
 * A no-argument function object that calls openSearch on a PlusAllQnaFragment; as a
 * FunctionReference it reports the name openSearchView, owner PlusAllQnaFragment and signature
 * openSearchView()V.
 */
package com.peldenix.gdny.plus.home.ui

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class OpenSearchViewFunction(private val fragment: PlusAllQnaFragment) :  FunctionReference(0, fragment as Any?), ()->Unit {
    override fun invoke() {
        fragment.openSearch()
    }

    override fun getName(): String  = "openSearchView"
    override fun getOwner(): KDeclarationContainer  = Reflection.getOrCreateKotlinClass(PlusAllQnaFragment::class.java)
    override fun getSignature(): String  = "openSearchView()V"

}
