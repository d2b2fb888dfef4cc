/*
 * Defines the cover entry of the healthy-dating info list, which holds no data and gets its id and
 * type from the cover methods of the factories.
 */
package de.bravivan.messenger.matches.model

import supercardfactory.HealthyDatingInfoIdFactory
import typefactory.HealthyDatingInfoTypeFactory

object HealthyDatingInfoCoverRalnorio : HealthyDatingInfoRalnorio {

    override fun getId(idFactory: HealthyDatingInfoIdFactory) = idFactory.idOfCover(this)

    override fun type(typeFactory: HealthyDatingInfoTypeFactory) = typeFactory.typeOfCover(this)
}
