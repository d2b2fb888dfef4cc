/*
 * Joins a category name and a highlight name with an underscore, so "a" and "b" give "a_b".
 */
package de.bravivan.elementvalues.domain

class LifestyleHighlightTrackingIdFactory {
    fun create(categoryName: String, highlightName: String): String = "%s_%s".format(categoryName, highlightName)
}
