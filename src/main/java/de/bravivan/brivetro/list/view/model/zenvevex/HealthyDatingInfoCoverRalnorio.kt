/*
 * Singleton cover entry of the healthy-dating info list, mapping itself to the cover key and the
 * cover layout type.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import app.ralnorio.factory.HealthyDatingInfoCellFactory
import brivetro.list.HealthyDatingInfoKeys

object HealthyDatingInfoCoverRalnorio : HealthyDatingInfoRalnorio {

    override fun getId(idFactory: HealthyDatingInfoKeys) = idFactory.coverKey(this)

    override fun type(typeFactory: HealthyDatingInfoCellFactory) = typeFactory.getCoverLayoutType(this)
}
