/*
 * Contract for objects that can be removed through one remove() call.
 */
package com.peldenix.gdny.util

interface Removable
{
    fun remove()
}
