/*
 * A fun-interface component with a factory. factory.create captures a context, and the component
 * it returns sets the update dialog fragment's view model factory, dialog factory and navigator on
 * every inject.
 */
package injection

import android.content.Context
import buildconfig.PackageBuildConfigWrapper
import de.bravivan.appupdate.updatesuggestion.view.UpdateSuggestionDialogFragment
import updatenavigation.UpdateSuggestionDialogNavigator
import updatesuggestion.UpdateSuggestionDialogFactory
import updatesuggestion.UpdateSuggestionViewModelFactory

/**
 * The update suggestion dialog's component, in generated style; created per dialog with its context.
 */
fun interface UpdateSuggestionComponent {
    fun inject(fragment: UpdateSuggestionDialogFragment)

    fun interface Factory {
        fun create(context: Context): UpdateSuggestionComponent
    }

    companion object {
        val factory = Factory { context ->
            UpdateSuggestionComponent { fragment ->
                fragment.viewModelFactory = UpdateSuggestionViewModelFactory()
                fragment.updateSuggestionDialogFactory = UpdateSuggestionDialogFactory()
                // The navigator gets the captured context itself, while the build config wrapper
                // gets its application context, which outlives the dialog.
                fragment.updateSuggestionDialogNavigator =
                    UpdateSuggestionDialogNavigator(context, PackageBuildConfigWrapper(context.applicationContext))
            }
        }
    }
}
