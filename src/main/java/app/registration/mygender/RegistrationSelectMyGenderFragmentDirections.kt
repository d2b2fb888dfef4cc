/*
 * Builds the navigation action from gender selection to search gender selection, packing the
 * sign-up data into a Bundle under the key "data".
 */
package app.registration.mygender

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.config.FloatingActionButtons

import de.bravivan.contract.auth.domain.model.SignUpData

import java.io.Serializable

/**
 * With a private constructor, the only entry point is toSearchGender in the companion.
 */
class RegistrationSelectMyGenderFragmentDirections private constructor() {
    private data class ActionRegistrationSelectMyGenderFragmentToRegistrationSelectSearchGenderFragment(
        val data: SignUpData
    ) : NavDirections {
        /**
         * The destination id comes from FloatingActionButtons.actionToSearchGender.
         */
        override val actionId: Int = FloatingActionButtons.actionToSearchGender

        /**
         * Rebuilt on each read. Parcelable is preferred over Serializable, and a type that is
         * neither throws when the arguments are requested.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SignUpData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(SignUpData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toSearchGender(data: SignUpData): NavDirections =
            ActionRegistrationSelectMyGenderFragmentToRegistrationSelectSearchGenderFragment(data)
    }
}
