/*
 * DeeplinkRouter implements it; route suspends, so callers need a coroutine.
 */
package zaldano

import deeplink.DeeplinkNavigationHandler

/**
 * Router of the deep link screen: turns the link's data into the navigation events to carry out.
 */
interface FloatingActionButtons {
    suspend fun route(data: String?): List<DeeplinkNavigationHandler.NavigationEvent>
}
