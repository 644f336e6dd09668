/*
 * Non-empty SupportOptional; the T: Any bound keeps null out at compile time.
 */
package com.peldenix.gdny.util

class Some<T: Any>(value: T) : SupportOptional<T>(value)
