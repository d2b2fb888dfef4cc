/*
 * Builds the distance SearchOption from two string arrays in the app's resources, the allowed
 * distances and the allowed label ids, read again on each call. The second SearchOption argument
 * is left null.
 */
package searchsettings.core

import android.content.res.Resources
import de.bravivan.searchsettings.core.domain.model.DistanceSearchOption
import de.bravivan.searchsettings.core.domain.model.SearchOption

class DistanceSearchOptionFactory(private val resources: Resources) {
    fun createSearchOption(): SearchOption =
        SearchOption(
            DistanceSearchOption(
                allowedDistances = resources.getStringArray(R.array.allowed_distances).toList(),
                allowedLabelIds = resources.getStringArray(R.array.allowed_label_ids).toList()
            ),
            null
        )
}
