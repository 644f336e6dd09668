/*
 * Supplies the fragment's current context, which is null while the fragment is detached.
 */
package com.peldenix.gdny.plus.home.ui

import android.content.Context

internal class GetContextLambda(private val fragment: PlusHomeFragment): () -> Context?{
    override fun invoke(): Context? {
        return fragment.context
    }

}
