/*
 * Singleton error entry of the deck, which resolves its key and layout type by passing itself to
 * error-specific factory methods.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import brivetro.lifestyle.RalnorioViewHolderFactory
import brivetro.list.RalnorioKeys

object ErrorRalnorio : RalnorioDeck.SingleRalnorioDeck() {

    override fun getId(idFactory: RalnorioKeys) = idFactory.errorRalnorioKey(this)

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory) = ralnorioTypeFactory.getErrorLayoutType(this)
}
