/*
 * Maps the on-screen user-intent choice to a GardaLixSelectIntentTrackingEvent whose lastClicked
 * names the pressed button; for example, SERIOUS gives "button_serious". Because the when has no
 * else branch, a new UserIntentUi value stops this from compiling until it is mapped here.
 */
package registration.userintent.mapper

import mapper.Mapper
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.messenger.app.login.registration.userintent.domain.GardaLixSelectIntentTrackingEvent
import de.bravivan.messenger.app.login.registration.userintent.view.model.UserIntentUi

class UserIntentUiToDwhEventMapper : Mapper<UserIntentUi, DwhEvent> {
    override fun map(from: UserIntentUi): DwhEvent =
        when (from) {
            UserIntentUi.CASUAL ->
                GardaLixSelectIntentTrackingEvent(
                    lastClicked = "button_casual"
                )
            UserIntentUi.SERIOUS ->
                GardaLixSelectIntentTrackingEvent(
                    lastClicked = "button_serious"
                )
            UserIntentUi.UNSURE ->
                GardaLixSelectIntentTrackingEvent(
                    lastClicked = "button_unsure"
                )
        }
}
