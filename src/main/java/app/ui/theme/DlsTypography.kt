/*
 * Holds the raw type scale: two font families, a shared line-height style, and the sizes, weights
 * and font styles that DlsTextStyles combines into styles. It also builds four simple styles of
 * its own.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object DlsTypography {
    /**
     * Regular and thin share the normal weight; thin differs only by being italic, so an upright request
     * at that weight resolves to regular.
     */
    val defaultFontFamily =
        FontFamily(
            Font(R.font.work_sans_regular, FontWeight.Normal),
            Font(R.font.work_sans_medium, FontWeight.Medium),
            Font(R.font.work_sans_semibold, FontWeight.SemiBold),
            Font(R.font.work_sans_bold, FontWeight.Bold),
            Font(R.font.work_sans_extrabold, FontWeight.ExtraBold),
            Font(R.font.work_sans_black, FontWeight.Black, FontStyle.Italic),
            Font(R.font.work_sans_thin, FontWeight.Normal, FontStyle.Italic),
        )

    /**
     * A single variable font registered at Font's defaults, Normal weight and upright, so any
     * weight or italic asked of this family is matched against that one entry.
     */
    val secondaryFontFamily =
        FontFamily(
            Font(R.font.geologica_variable),
        )

    /**
     * Centres glyphs in any extra line height and trims none of it, so the space splits evenly
     * above and below every line, including the first and last.
     */
    val lineHeightStyle =
        LineHeightStyle(
            LineHeightStyle.Alignment.Center,
            LineHeightStyle.Trim.None,
        )

    /**
     * The same instances under a second name, so changing one alias changes only the styles that
     * use that name.
     */
    val defaultFontFamilyAlias: FontFamily =
        defaultFontFamily

    val secondaryFontFamilyAlias: FontFamily =
        secondaryFontFamily

    val sizeCaption = 11.sp
    val weightCaption = FontWeight.SemiBold

    val sizeLabel = 13.sp
    val weightLabel = FontWeight.SemiBold

    val sizeBody = 16.sp
    val weightBody = FontWeight.SemiBold

    val sizeSubtitle = 22.sp
    val weightSubtitle = FontWeight.Medium

    val sizeTitle = 28.sp
    val weightTitle = FontWeight.Medium

    val sizeHeadline = 36.sp
    val sizeDisplay = 42.sp
    val weightDisplay = FontWeight.Bold

    /**
     * Normal weight, which every Bold-named style built by createTextStyle uses in place of its
     * base weight.
     */
    val weightDefault = FontWeight.Normal
    val fontStyleItalic = FontStyle.Italic

    val sizeMedium = 20.sp
    val sizeLarge = 24.sp
    val weightLarge = FontWeight.Medium

    val sizeHeader = 24.sp
    val sizeHeaderAlt = 28.sp
    val weightHeader = FontWeight.Medium

    val sizeNarrowAlt = 30.sp
    val sizeNarrow = 33.sp
    val weightNarrow = FontWeight.Medium
    /**
     * Italic, like fontStyleItalic. Default-family styles that pair it with weightSmall resolve to
     * the thin font.
     */
    val fontStyleAlt = FontStyle.Italic

    val weightSmall = FontWeight.Normal
    val sizeSmall = 24.sp
    val sizeSmallAlt = 28.sp
    val sizeSmallTitle = 28.sp
    val sizeSmallHeadline = 32.sp
    val sizeSmallHeadline2 = 32.sp
    val sizeDisplayAlt = 36.sp
    val sizeDisplayAlt2 = 36.sp
    val sizeDisplayAlt3 = 42.sp

    /** Text styles of the roles a screen asks for by name, in the given colour. */
    fun label(color: Color): TextStyle =
        TextStyle(color = color, fontFamily = defaultFontFamily, fontSize = sizeLabel, fontWeight = weightLabel)

    /**
     * These role styles set no line height or lineHeightStyle and stay upright, unlike
     * DlsTextStyles' same-named ones. For example, this caption is 11sp SemiBold, while
     * DlsTextStyles.caption is 24sp italic.
     */
    fun caption(color: Color): TextStyle =
        TextStyle(color = color, fontFamily = defaultFontFamily, fontSize = sizeCaption, fontWeight = weightCaption)

    fun body(color: Color, textAlign: TextAlign): TextStyle =
        TextStyle(color = color, fontFamily = defaultFontFamily, fontSize = sizeBody, fontWeight = weightBody, textAlign = textAlign)

    /**
     * Uses the 28sp Medium of DlsTextStyles.headlineStyle, but without its 34sp line height.
     */
    fun headline(color: Color, textAlign: TextAlign): TextStyle =
        TextStyle(color = color, fontFamily = defaultFontFamily, fontSize = sizeTitle, fontWeight = weightTitle, textAlign = textAlign)
}
