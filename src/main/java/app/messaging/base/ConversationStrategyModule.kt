package app.messaging.base

import messaging.view.MonetizationTeaserTypeResolver
import teaser.MonetizationTeaserTypeFactory

object ConversationStrategyModule {

    /**
     * Exposed under the factory interface so callers never depend on the resolver.
     */
    fun provideStrategy(): MonetizationTeaserTypeFactory {
        return MonetizationTeaserTypeResolver()
    }

}
