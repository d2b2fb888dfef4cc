/*
 * Dependency-injection component that fills a registration email fragment's dependencies; its
 * nested factory builds it from a Context and a NavController.
 */
package registration.di

import androidx.navigation.NavController
import android.content.Context
import de.bravivan.messenger.registration.RegistrationEmailFragment

abstract class RegistrationEmailComponent {

    abstract fun inject(registrationEmailFragment: RegistrationEmailFragment)

    interface RegistrationEmailComponentFactory {
        fun create(context: Context, navController: NavController): RegistrationEmailComponent
    }
}
