/*
 * Fills a text view inside the given view with the celebration lines and slides the view up into
 * place. The line with the count is always added. The photo release line is added only when both
 * the game's flag and premium membership hold, and membership is checked at the moment show runs.
 */
package de.bravivan.icebreaker.result.view

import android.content.Context
import android.view.View
import android.widget.TextView
import app.R
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import metrics.MetricUtils

/**
 * The first view of a game's result: the count of equal picks in the status view, and for a
 * premium member whose game releases photos, that the photos are now open.
 */
class ResultCelebration(
    private val context: Context,
    private val view: View,
    private val matchedImagePairCount: Int,
    private val metricUtils: MetricUtils,
    private val photoReleaseCelebration: Boolean,
    private val translator: Translator,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
) {
    fun show() {
        // Without a celebrationText child, show does nothing at all, not even the animation.
        val text = view.findViewById<TextView>(R.id.celebrationText) ?: return
        val lines = mutableListOf(translator.getTranslation(R.string.tk_icebreaker_result_matched_images, matchedImagePairCount))
        if (photoReleaseCelebration && isUserPremiumMemberUseCase()) {
            lines += translator.getTranslation(R.string.tk_icebreaker_result_photo_release)
        }
        // Each entry becomes its own line in the text.
        text.text = lines.joinToString("\n")
        // The view starts lowered by the dp offset converted to pixels and then animates back to
        // its resting position.
        view.translationY = metricUtils.dpToPx(CELEBRATION_OFFSET_DP)
        view.animate().translationY(0f).start()
    }

    private companion object {
        const val CELEBRATION_OFFSET_DP = 24f
    }
}
