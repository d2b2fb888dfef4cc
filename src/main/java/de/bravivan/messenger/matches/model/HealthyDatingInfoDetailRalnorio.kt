/*
 * Describes one detail entry of the healthy-dating info list, holding the headline, body and
 * button values. Its id and view type come from the detail methods of the factories.
 */
package de.bravivan.messenger.matches.model

import supercardfactory.HealthyDatingInfoIdFactory
import typefactory.HealthyDatingInfoTypeFactory

data class HealthyDatingInfoDetailRalnorio(
    val headlineText: String,
    val bodyText: String,
    val buttonText: String,
    val buttonUrl: String
) : HealthyDatingInfoRalnorio {

    /**
     * Gives the whole instance to the factory, so the id can depend on any of the four text
     * fields.
     */
    override fun getId(idFactory: HealthyDatingInfoIdFactory): String {
        return idFactory.idOfDetail(this)
    }

    override fun type(typeFactory: HealthyDatingInfoTypeFactory): Int {
        return typeFactory.typeOfDetail(this)
    }
}
