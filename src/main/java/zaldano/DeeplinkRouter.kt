/*
 * Turns a deep link's data into navigation events for the deep link screen, as the
 * FloatingActionButtons implementation. route asks ResolveDeepLinkUseCase for an action. A
 * Navigate action yields the destination followed by finish. Any other outcome relaunches the app,
 * and an Authorize action is first passed to authorize, which calls SendDeeplinkRequestUseCase and
 * translates the matching message into a toast event.
 */
package zaldano

import android.content.Intent
import app.R
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import de.bravivan.deeplinking.domain.usecase.ResolveDeepLinkUseCase
import de.bravivan.deeplinking.domain.usecase.SendDeeplinkRequestUseCase
import deeplink.DeeplinkNavigationHandler.NavigationEvent

/**
 * A graph destination is opened directly; every other outcome (no data, no resolver, home, an
 * authorized link) starts the app from the splash screen. An authorized link is first sent to the
 * server and the outcome shown as a toast.
 */
class DeeplinkRouter(
    private val resolveDeepLinkUseCase: ResolveDeepLinkUseCase,
    private val sendDeeplinkRequestUseCase: SendDeeplinkRequestUseCase,
    private val translator: Translator
) : FloatingActionButtons {

    override suspend fun route(data: String?): List<NavigationEvent> {
        val result = data?.let { resolveDeepLinkUseCase(it) }
        // Anything but Result.Success leaves action null, including a null data string that never
        // reaches the resolver, so it falls through to the relaunch.
        val action = (result as? Result.Success)?.data

        if (action is DeeplinkAction.Navigate) {
            return listOf(NavigationEvent.NavigateToDestination(action.destination), NavigationEvent.Finish)
        }

        val toast = (action as? DeeplinkAction.Authorize)?.let { authorize(it.url) }
        // listOfNotNull drops a missing toast, so the result is either toast, launch, finish or
        // just launch, finish.
        return listOfNotNull(toast, NavigationEvent.LaunchAppWithFlags(LAUNCH_FLAGS), NavigationEvent.Finish)
    }

    private suspend fun authorize(url: String): NavigationEvent.ShowToast {
        val messageRes = when (sendDeeplinkRequestUseCase(url)) {
            is Result.Success -> R.string.deeplink_email_confirmed
            is Result.Error -> R.string.deeplink_email_confirmation_failed
        }
        return NavigationEvent.ShowToast(translator.getTranslation(messageRes))
    }

    private companion object {
        /**
         * NEW_TASK combined with CLEAR_TASK replaces the existing task, so the relaunch starts
         * from a fresh back stack.
         */
        const val LAUNCH_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}
