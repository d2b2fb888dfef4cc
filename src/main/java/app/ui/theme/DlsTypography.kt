package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

object DlsTypography {
    /**
     * Regular and thin share weight a(); thin differs only by being italic, so an upright request
     * at that weight resolves to regular.
     */
    val defaultFontFamily =
        FontFamily(
            Font(R.font.work_sans_regular, FontWeight.Companion.a()),
            Font(R.font.work_sans_medium, FontWeight.Companion.f()),
            Font(R.font.work_sans_semibold, FontWeight.Companion.e()),
            Font(R.font.work_sans_bold, FontWeight.Companion.d()),
            Font(R.font.work_sans_extrabold, FontWeight.Companion.c()),
            Font(R.font.work_sans_black, FontWeight.Companion.b(), FontStyle.Italic),
            Font(R.font.work_sans_thin, FontWeight.Companion.a(), FontStyle.Italic),
        )

    /**
     * One variable font file serves every weight and style requested.
     */
    val secondaryFontFamily =
        FontFamily(
            Font(R.font.geologica_variable),
        )

    /**
     * Shared by every style from createTextStyle.
     */
    val lineHeightStyle =
        LineHeightStyle(
            LineHeightStyle.Alignment.Companion.a(),
            LineHeightStyle.Trim.Companion.a(),
        )

    /**
     * Aliases point at the same instance, so swapping a family here changes every style using the
     * alias.
     */
    val defaultFontFamilyAlias: FontFamily =
        defaultFontFamily

    val secondaryFontFamilyAlias: FontFamily =
        secondaryFontFamily

    val sizeCaption = 11.sp
    val weightCaption = FontWeight.Companion.e()

    val sizeLabel = 13.sp
    val weightLabel = FontWeight.Companion.e()

    val sizeBody = 16.sp
    val weightBody = FontWeight.Companion.e()

    val sizeSubtitle = 22.sp
    val weightSubtitle = FontWeight.Companion.f()

    val sizeTitle = 28.sp
    val weightTitle = FontWeight.Companion.f()

    val sizeHeadline = 36.sp
    val sizeDisplay = 42.sp
    val weightDisplay = FontWeight.Companion.d()

    /**
     * weightDefault drives every bold variant; changing it changes all of them together.
     */
    val weightDefault = FontWeight.Companion.a()
    val fontStyleItalic = FontStyle.Italic

    val sizeMedium = 20.sp
    val sizeLarge = 24.sp
    val weightLarge = FontWeight.Companion.f()

    val sizeHeader = 24.sp
    val sizeHeaderAlt = 28.sp
    val weightHeader = FontWeight.Companion.f()

    val sizeNarrowAlt = 30.sp
    val sizeNarrow = 33.sp
    val weightNarrow = FontWeight.Companion.f()
    /**
     * Same value as fontStyleItalic; styles use either name.
     */
    val fontStyleAlt = FontStyle.Italic

    val weightSmall = FontWeight.Companion.a()
    val sizeSmall = 24.sp
    val sizeSmallAlt = 28.sp
    val sizeSmallTitle = 28.sp
    val sizeSmallHeadline = 32.sp
    val sizeSmallHeadline2 = 32.sp
    val sizeDisplayAlt = 36.sp
    val sizeDisplayAlt2 = 36.sp
    val sizeDisplayAlt3 = 42.sp
}
