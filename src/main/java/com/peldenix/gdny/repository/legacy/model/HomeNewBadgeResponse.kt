/*
 * Extends Response with a required, non-null list of MainMenus entries.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class HomeNewBadgeResponse(
        val main_menus: List<MainMenus>) : Response()
