/*
 * Turns a free-text communication right into the blocker settings for the messaging view.
 */
package messaging.view

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.messaging.base.view.model.FreetextBlockerConfig
import messaging.factory.MonetizationTeaserTypeFactory

class FreetextBlockerConfigFactory(
    private val monetizationTeaserTypeFactory: MonetizationTeaserTypeFactory,
) {
    /**
     * The blocker shows exactly when the right is not allowed; the teaser type comes from the
     * injected factory.
     */
    fun createConfig(freetextRight: CommunicationRight): FreetextBlockerConfig =
        FreetextBlockerConfig(
            monetizationTeaserType = monetizationTeaserTypeFactory.resolve(freetextRight),
            showBlocker = !freetextRight.isAllowed,
        )
}
