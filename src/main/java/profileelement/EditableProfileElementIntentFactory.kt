/*
 * Turns a request to edit one profile element into an Intent that opens its editor inside the main
 * activity. The element resolver yields navigation directions. The main graph is then inflated
 * with a permissive navigator provider to find the destination of the directions' action. Last, a
 * deep link to that destination with the directions' arguments is built. Any step that finds
 * nothing returns null.
 */
package profileelement

import android.content.Context
import android.content.Intent
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import dorsano.ui.DorsaNoElementResolver
import editprofile.navigation.ProfileElementEditResult

/**
 * Opens a profile element's editor, the destination of the main screen's graph that the own
 * profile's element resolver leads to; null when the element has no editor or is read-only.
 */
class EditableProfileElementIntentFactory {

    fun create(
        context: Context,
        profile: DorsaNo,
        elementId: ProfileElementId,
        values: ProfileElementValues,
        origin: EditProfileElementTrackingOrigin,
    ): Intent? {
        // The resolver reads values through a use case, so this adapter returns the values passed
        // in instead of loading them.
        val resolver = DorsaNoElementResolver(object : GetProfileElementValuesUseCase {
            override fun invoke() = values
        })
        val result = (resolver.getEditResult(elementId, origin, profile) as? Result.Success)?.data
        // Only a successful resolution that holds a Success edit result carries directions;
        // everything else returns null.
        val directions = (result as? ProfileElementEditResult.Success)?.directions ?: return null
        val graph = NavInflater(context, AnyDestinationProvider()).inflate(R.navigation.main_navigation)
        // Actions belong to destinations, so the first destination that declares the action id
        // supplies its target.
        val destinationId = graph.firstNotNullOfOrNull { it.getAction(directions.actionId) }?.destinationId ?: return null
        return NavDeepLinkBuilder(context)
            .setGraph(R.navigation.main_navigation)
            .setDestination(destinationId)
            .setArguments(directions.arguments)
            .setComponentName(MainActivity::class.java)
            .createTaskStackBuilder()
            .editIntentAt(0)
    }

    /** Reads a graph without the screens' navigators: every destination is a plain one. */
    private class AnyDestinationProvider : NavigatorProvider() {
        private val anyNavigator = object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("permissive")
        }

        init {
            addNavigator(NavGraphNavigator(this))
        }

        /**
         * A name with no registered navigator fails the lookup and falls back to the permissive
         * one. The graph navigator is registered in init, so nested graphs still inflate as
         * graphs.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : Navigator<*>> getNavigator(name: String): T =
            runCatching { super.getNavigator<T>(name) }.getOrElse { anyNavigator as T }
    }
}
