/*
 * Dagger subcomponent for the consents screen that injects ConsentsFragment. The Context and
 * NavController bound in its factory are available to ConsentsModule's providers.
 */
package app.consents.injection

import android.content.Context
import androidx.navigation.NavController
import dagger.BindsInstance
import dagger.Subcomponent
import de.bravivan.impl.consents.view.ConsentsFragment

@Subcomponent(modules = [ConsentsModule::class])
@ConsentsScope
abstract class ConsentsSubcomponent {

    abstract fun inject(fragment: ConsentsFragment)

    @Subcomponent.Factory
    interface Factory {
        // Both arguments are bound as instances; the Context feeds provideConsentsConfigurator.
        fun create(
            @BindsInstance context: Context,
            @BindsInstance navController: NavController,
        ): ConsentsSubcomponent
    }
}
