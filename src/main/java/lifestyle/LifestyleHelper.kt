/*
 * Holds a 16 dp chapter margin for callers to apply and a section title drawn in the theme's
 * titleMedium style.
 */
package lifestyle

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * A section of the own profile: its margin and title (not in the tree: written from the song
 * section, `mysong2/MySongSectionContent.kt`).
 */
object LifestyleHelper {
    val chapterMargin = 16.dp

    @Composable
    fun SectionTitle(title: String) = Text(title, style = MaterialTheme.typography.titleMedium)
}
