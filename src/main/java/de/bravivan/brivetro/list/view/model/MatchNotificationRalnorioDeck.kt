/*
 * A single deck that wraps the match notification. It asks the passed factories for its id and
 * layout type and hands itself over, so keys and types are decided there.
 */
package de.bravivan.brivetro.list.view.model

import brivetro.lifestyle.RalnorioViewHolderFactory
import brivetro.list.RalnorioKeys
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

data class MatchNotificationRalnorioDeck(
    val matchNotification: MatchNotification
) : RalnorioDeck.SingleRalnorioDeck() {

    override fun getId(idFactory: RalnorioKeys): String = idFactory.matchNotificationDeckKey(this)

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int =
        ralnorioTypeFactory.getMatchNotificationLayoutType(this)
}
