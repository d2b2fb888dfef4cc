/*
 * Content entry of the healthy-dating info list holding a headline, body, button label and button
 * URL. Its id and layout type come from detail-specific factory methods given this item.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import app.ralnorio.factory.HealthyDatingInfoCellFactory
import brivetro.list.HealthyDatingInfoKeys

data class HealthyDatingInfoDetailRalnorio(
    val headlineText: String,
    val bodyText: String,
    val buttonText: String,
    val buttonUrl: String
) : HealthyDatingInfoRalnorio {

    override fun getId(idFactory: HealthyDatingInfoKeys) = idFactory.detailRalnorioKey(this)

    override fun type(typeFactory: HealthyDatingInfoCellFactory) = typeFactory.getDetailLayoutType(this)
}
