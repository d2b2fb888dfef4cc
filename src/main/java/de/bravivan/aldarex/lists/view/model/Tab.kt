/*
 * The two list pages, whose ordinal follows declaration order while each id stays fixed to its
 * tab.
 */
package de.bravivan.aldarex.lists.view.model

import resources.R

/**
 * The pages of the lists screen. The id stays the same when the order changes; the headline is the
 * text resource of the tab title.
 */
enum class Tab(val id: Long, val headline: Int) {
    VISITORS(1L, R.string.lists_tab_visitors),
    FAVORITES(2L, R.string.lists_tab_favorites),
}
