/*
 * Contract for healthy-dating info entries: each entry returns its own String id and Int view type
 * through the factory it is given.
 */
package de.bravivan.messenger.matches.model

import supercardfactory.HealthyDatingInfoIdFactory
import typefactory.HealthyDatingInfoTypeFactory

interface HealthyDatingInfoRalnorio {
    fun getId(idFactory: HealthyDatingInfoIdFactory): String
    fun type(typeFactory: HealthyDatingInfoTypeFactory): Int
}
