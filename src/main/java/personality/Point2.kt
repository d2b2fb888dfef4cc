/*
 * Immutable x/y pair that SectionContainmentChecker treats as an offset from the origin.
 */
package personality

data class Point(val x: Float, val y: Float)
