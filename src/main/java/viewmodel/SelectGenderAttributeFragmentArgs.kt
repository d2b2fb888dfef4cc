/*
 * Carries the gender attribute selection's navigation arguments as one Parcelable, written and
 * read back under the same key.
 */
package viewmodel

import android.os.Bundle
import androidx.navigation.NavArgs
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments

/**
 * The arguments of the gender attribute selection, under the key "data".
 */
data class SelectGenderAttributeFragmentArgs(
    val navArguments: SelectQuameTraNavArguments
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("data", navArguments) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectGenderAttributeFragmentArgs {
            // Lets the bundle find the Parcelable's class when it unparcels the entry.
            bundle.classLoader = SelectGenderAttributeFragmentArgs::class.java.classLoader
            // A missing or null entry throws IllegalArgumentException instead of yielding null
            // arguments.
            @Suppress("DEPRECATION")
            val navArguments = bundle.getParcelable<SelectQuameTraNavArguments>("data")
                ?: throw IllegalArgumentException("Required argument \"data\" is missing or null")
            return SelectGenderAttributeFragmentArgs(navArguments)
        }
    }
}
