/*
 * getAgeRange returns 0 through MAX_KIDS inclusive, so 21 values.
 */
package limits

/** The numbers a count of kids may take in the profile editor. */
private const val MAX_KIDS = 20

fun getAgeRange(): IntRange = 0..MAX_KIDS
