/*
 * Formats a count and kind as "<count>_<kind>", so 5 with true gives "5_similarities".
 */
package app.di.providers

class SimilaritiesTrackingValueFactory {

    fun toTrackingValue(count: Int, isSimilarity: Boolean): String {
        val type = if (isSimilarity) "similarities" else "interests"
        return "%d_%s".format(count, type)
    }
}
