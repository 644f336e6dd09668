/*
 * Function object that asks CashActivity to show the withdraw screen.
 */
package com.peldenix.gdny.cash

internal class ReplaceWithdrawFragmentReference(private val activity: CashActivity) : () -> Unit {
    override fun invoke() = activity.showWithdrawScreen()
}
