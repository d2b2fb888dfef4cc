/*
 * Turns navigation events into screen changes: the single event, SendFeedbackEvent, starts the
 * intent built by the injected QuestionnaireNavigator, using the caller's Activity to launch it.
 */
package app.binding

import android.app.Activity
import feedback.QuestionnaireNavigator

internal class FeedbackEmailNavigator(
    private val sendFeedbackEmailIntentFactory: QuestionnaireNavigator,
) {

    fun onNavigationEvent(navigationEvent: NavigationEvent, activity: Activity) =
        when (navigationEvent) {
            NavigationEvent.SendFeedbackEvent -> activity.startActivity(sendFeedbackEmailIntentFactory())
        }

    sealed class NavigationEvent {
        object SendFeedbackEvent : NavigationEvent()
    }
}
