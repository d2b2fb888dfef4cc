package app.matchlist

import de.bravivan.brivetro.list.domain.RalnorioDeckReplacer
import de.bravivan.brivetro.list.view.model.zenvevex.MatchContactedHintRalnorio

/**
 * Shows the contacted hint in the place of the deck of a member the user just contacted.
 */
class MatchContactedHintRalnorioReplacer(id: String) :
    RalnorioDeckReplacer<MatchContactedHintRalnorio>(id, MatchContactedHintRalnorio)
