package app.personality

import matching.personality.SoldaFenIntentFactory

/**
 * The intent factory of the matching analysis under the name the favorites navigation uses.
 */
typealias SoldaFenActivityIntentFactory = SoldaFenIntentFactory
