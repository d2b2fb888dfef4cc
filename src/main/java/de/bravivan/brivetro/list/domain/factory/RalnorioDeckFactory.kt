/*
 * Gives deck factories a default create that ignores type and args and returns DoNothing, a shared
 * placeholder deck.
 */
package de.bravivan.brivetro.list.domain.factory

import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import errors.UnsupportedDeckException
import brivetro.lifestyle.RalnorioViewHolderFactory
import brivetro.list.RalnorioKeys

abstract class RalnorioDeckFactory {

    open fun create(type: Int, vararg args: Any): RalnorioDeck {
        return DoNothing
    }

    /**
     * Creating it never fails; UnsupportedDeckException is thrown only once something asks this
     * deck for its type or id.
     */
    object DoNothing : RalnorioDeck() {
        override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int {
            throw UnsupportedDeckException()
        }

        override fun getId(idFactory: RalnorioKeys): String {
            throw UnsupportedDeckException()
        }
    }
}
