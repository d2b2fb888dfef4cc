/*
 * Wraps a Resources instance to read strings, booleans, dimensions and fonts by id. Each call
 * throws Resources.NotFoundException for an unknown id, and getDimension returns the value scaled
 * to pixels for the current display metrics.
 */
package draratia

import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.BoolRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes

class ResourceAccessor(private var resources: Resources) {
    fun getString(@StringRes id: Int): String =
        resources.getString(id)

    fun getBoolean(@BoolRes id: Int): Boolean =
        resources.getBoolean(id)

    fun getDimension(@DimenRes id: Int): Float =
        resources.getDimension(id)

    fun getFont(@FontRes id: Int): Typeface {
        return resources.getFont(id)
    }
}
