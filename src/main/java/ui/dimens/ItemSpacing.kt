/*
 * Item spacing equal to the collapsed height, evaluated once when this file's top-level properties
 * are first accessed.
 */
package ui.dimens

import compose.navigation.getCollapsedHeight

val itemSpacing = getCollapsedHeight()
