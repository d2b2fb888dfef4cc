package brivetro.lifestyle

import app.ui.theme.AppTheme
import de.bravivan.core.domain.model.UserId
import androidx.compose.ui.graphics.Color

/**
 * Remembers one quote color per user, kept for the life of this instance.
 */
class AboutMeQuoteColorStore {

    /**
     * A set drops repeated colors, so equal theme values shrink the pick pool.
     */
    private val quoteColors = setOf(
        AppTheme.quoteColor1(),
        AppTheme.quoteColor2(),
        AppTheme.quoteColor3(),
        AppTheme.quoteColor4(),
        AppTheme.quoteColor5(),
    )

    private val colorsByUserId = mutableMapOf<UserId, Color>()

    // A user keeps the color picked at random on the first request
    fun getQuoteColor(userId: UserId): Color =
        colorsByUserId.getOrPut(userId) {
            quoteColors.random()
        }

}
