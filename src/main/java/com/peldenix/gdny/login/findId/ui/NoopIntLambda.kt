/*
 * Int callback that ignores its argument, used where no action is wanted.
 */
package com.peldenix.gdny.login.findId.ui

object NoopIntLambda : (Int) -> Unit
{
    override fun invoke(index: Int) = Unit
}
