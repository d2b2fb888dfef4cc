/*
 * Builds the reaction screen's UI state, either from current inputs or as a blank starting state.
 * create takes the blocker flag and teaser type from the blocker config built for the free-text
 * right. It translates the title with the name inserted and passes the other values through
 * unchanged.
 */
package messaging.reaction

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.reaction.view.model.ReactionContent
import de.bravivan.messaging.reaction.view.model.ReactionUiState
import messaging.view.FreetextBlockerConfigFactory
import translations.TranslationKeys

class ReactionUiStateFactory(
    private val freetextBlockerConfigFactory: FreetextBlockerConfigFactory,
    private val translator: Translator
) {

    fun create(
        reactionContent: ReactionContent,
        comment: String,
        isSendEnabled: Boolean,
        freetextRight: CommunicationRight,
        isEmojiReactionEnabled: Boolean,
        name: String,
        commentHintText: String
    ): ReactionUiState {
        val freetextBlockerConfig = freetextBlockerConfigFactory.createConfig(freetextRight)
        val reactionTitle = translator.getTranslation(TranslationKeys.reactionTitle, name)
        // The arguments are positional, so their order must match ReactionUiState's constructor;
        // comment, title, name and hint text are all Strings.
        return ReactionUiState(
            reactionContent, comment,
            freetextBlockerConfig.monetizationTeaserType,
            freetextBlockerConfig.showBlocker,
            isSendEnabled,
            isEmojiReactionEnabled,
            reactionTitle,
            name,
            commentHintText
        )
    }

    fun createDefault(): ReactionUiState {
        // The default is hidden, has no teaser, shows the blocker, and has sending and emoji
        // reactions turned off.
        return ReactionUiState(
            ReactionContent.Hidden,
            "",
            MonetizationTeaserType.NO_TEASER,
            true,
            false,
            false,
            "",
            "",
            ""
        )
    }
}
