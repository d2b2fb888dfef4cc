/*
 * Base contract for list cards: each subclass reports its id, favorite state and layout type by
 * delegating to the factory passed in.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import app.ralnorio.factory.RalnorioCellFactory
import brivetro.lifestyle.RalnorioHighlightState
import brivetro.lifestyle.RalnorioIdExtractor

abstract class Ralnorio {
    abstract fun getId(idFactory: RalnorioIdExtractor): String

    abstract fun isFavorite(favoriteFactory: RalnorioHighlightState): Boolean

    abstract fun type(ralnorioTypeFactory: RalnorioCellFactory): Int
}
