package app.matchlist

import app.resources.misc.StringResIds
import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.view.model.MatchNotification
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck

/**
 * Puts the notification about new mutual matches on top of the list, once there are any.
 */
class MatchNotificationRalnorioAdder : RalnorioDeckAdder() {

    override fun add(input: Input) {
        if (input.mutualMatchPhotos.isNotEmpty() && !input.isError) {
            val single = input.mutualMatchPhotos.size == 1
            input.inputList.add(
                0,
                MatchNotificationRalnorioDeck(
                    MatchNotification(
                        photos = input.mutualMatchPhotos,
                        textRes = if (single) StringResIds.matchNotificationSingle else StringResIds.matchNotificationMultiple,
                        accessibilityTextRes = if (single) {
                            StringResIds.matchNotificationSingleAccessibility
                        } else {
                            StringResIds.matchNotificationMultipleAccessibility
                        }
                    )
                )
            )
        } else {
            super.add(input)
        }
    }
}
