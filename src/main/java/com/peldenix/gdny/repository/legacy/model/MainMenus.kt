/*
 * Menu entry whose three fields are nullable and default to null.
 */
package com.peldenix.gdny.repository.legacy.model

data class MainMenus(
    val menu_id: Long? = null,
    val name: String? = null,
    val updated_at: Long? = null)
