/*
 * Null-safe Boolean helpers: each one resolves a nullable receiver to def, which is false unless
 * given, then branches on that value; onTrue and onFalse return the resolved value.
 */
package com.peldenix.gdny.util.extensions

inline fun Boolean?.onTrue(def: Boolean = false, block: () -> Unit) : Boolean {
    val check = this ?: def
    if(check) {
        block()
    }
    return check
}

inline fun Boolean?.onFalse(def: Boolean = false, block: () -> Unit) : Boolean {
    val check = this ?: def
    return if(!check) {
        block()
        check
    } else {
        check
    }
}

inline fun <R> Boolean?.run(
    trueBlock: (Boolean)->R,
    falseBlock: (Boolean) -> R,
    def: Boolean = false
) : R {
    val check = this ?: def
    return if(check) trueBlock.invoke(check) else falseBlock.invoke(check)
}

inline fun Boolean?.takeIfTrue(def: Boolean = false , block: (Boolean)->Boolean?) : Boolean {
    val check = this ?: def
    // Yields the block's result rather than check, so a true value with a block that returns null
    // still gives false.
    return check.takeIf { it }?.let { block.invoke(check) } ?: false
}

inline fun Boolean?.takeOnTrue(def: Boolean = false , block: (Boolean)->Unit) : Boolean {
    val check = this ?: def
    return check.takeIf { it }?.run {
        block.invoke(this)
        check
    } ?: false
}
