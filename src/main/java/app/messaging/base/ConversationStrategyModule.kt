/*
 * Supplies the teaser type factory, backed by a new MonetizationTeaserTypeResolver on every call.
 */
package app.messaging.base

import messaging.view.MonetizationTeaserTypeResolver
import messaging.factory.MonetizationTeaserTypeFactory

object ConversationStrategyModule {

    fun provideStrategy(): MonetizationTeaserTypeFactory {
        return MonetizationTeaserTypeResolver()
    }

}
