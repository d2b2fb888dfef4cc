/*
 * Builds the app's named text styles as Compose TextStyle values. Each base style (body, title,
 * headline, caption, button, label and the rest) takes a font family, size, style, weight and line
 * height from DlsTypography and passes them to the private createTextStyle, which adds the shared
 * line-height alignment. The many short methods are aliases or bold copies of those bases. Colour
 * defaults to AppTheme.getDefaultColor() and alignment to Start unless a caller passes them. Every
 * call builds a new TextStyle and nothing is cached.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A singleton, so instance and DlsTextStyles name the same object and give the same styles.
 */
object DlsTextStyles {
    /** The styles themselves, for callers that read them as an instance. */
    val instance: DlsTextStyles get() = this

    /**
     * These are used only as line heights, each a few sp above the matching font size: label 11 on
     * 14, button 13 on 17, bodyLarge 16 on 22, subtitle 22 on 28 and headline 28 on 34.
     */
    private val bodySize = 14.sp
    private val subtitleSize = 17.sp
    private val titleSize = 22.sp
    private val headlineSize = 28.sp
    private val displaySize = 34.sp

    /**
     * Uses the secondary family in italic Medium at 24sp on 28sp lines, so body() and every alias
     * of it look like this and not like the upright bodyLargeStyle.
     */
    fun bodyStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.secondaryFontFamilyAlias,
            fontSize = DlsTypography.sizeHeader,
            fontStyle = DlsTypography.fontStyleItalic,
            fontWeight = DlsTypography.weightHeader,
            lineHeight = DlsTypography.sizeHeaderAlt,
            textAlign = textAlign,
        )

    /** Same as [bodyStyle]. */
    fun body(color: Color = AppTheme.getDefaultColor(), textAlign: TextAlign = TextAlign.Start): TextStyle =
        bodyStyle(color = color, textAlign = textAlign)

    /** A secondary line under a card's main figures: [bodyStyle]. */
    fun additionalTextStyle(color: Color): TextStyle = bodyStyle(color = color)

    /** A quoted statement: [bodyStyle]. */
    fun quote(color: Color = AppTheme.getDefaultColor()): TextStyle = bodyStyle(color = color)

    /** Same as [titleStyle]. */
    fun title(): TextStyle = titleStyle()

    /** Same as [headlineStyle]. */
    fun headline(color: Color = AppTheme.getDefaultColor(), textAlign: TextAlign = TextAlign.Start): TextStyle =
        headlineStyle(color = color, textAlign = textAlign)

    /** [bodyStyle] in [textColor]. */
    fun bodyStyle(textColor: Color): TextStyle = bodyStyle(color = textColor)

    /**
     * A one-argument call titleStyle(c) resolves here rather than to the defaulted overload,
     * because Kotlin prefers the candidate that needs no default values. Both give the same style.
     */
    fun titleStyle(textColor: Color): TextStyle = titleStyle(color = textColor)

    /**
     * Overload choice works as for titleStyle(textColor): a call with one colour lands here and
     * gives subtitleStyle in that colour.
     */
    fun subtitleStyle(textColor: Color): TextStyle = subtitleStyle(color = textColor)

    /** The partner profile header's name, age and occupation styles. */
    fun H1(color: Color): TextStyle = headlineStyle(color = color)
    /**
     * The subtitle style: 22sp Medium, upright, on 28sp lines.
     */
    fun Callout(color: Color): TextStyle = subtitleStyle(color = color)
    /**
     * This is bodyStyle, not bodyLargeStyle, so it is 24sp italic in the secondary family.
     */
    fun Body(color: Color): TextStyle = bodyStyle(color = color)

    /**
     * Secondary family in italic Medium, 30sp text on 33sp lines. title(), titleStyle(textColor)
     * and titleBoldStyle build on it.
     */
    fun titleStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.secondaryFontFamilyAlias,
            fontSize = DlsTypography.sizeNarrowAlt,
            fontStyle = DlsTypography.fontStyleItalic,
            fontWeight = DlsTypography.weightNarrow,
            lineHeight = DlsTypography.sizeNarrow,
            textAlign = textAlign,
        )

    /**
     * Default family, upright, 28sp Medium on 34sp lines. H1, headline() and headlineBold() all
     * return this, not headlineBoldStyle.
     */
    fun headlineStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeTitle,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightTitle,
            lineHeight = displaySize,
            textAlign = textAlign,
        )

    /**
     * Same as captionStyle; footnoteStyle, caption and textS below are further names for it.
     */
    fun bodySmallStyle(color: Color = AppTheme.getDefaultColor()): TextStyle = captionStyle(color = color)

    /**
     * bodyStyle with only the weight raised to Bold, keeping the secondary family, italic and
     * 24sp.
     */
    fun highlightStyle(color: Color = AppTheme.getDefaultColor()): TextStyle =
        bodyStyle(color = color).copy(fontWeight = FontWeight.Bold)

    fun footnoteStyle(color: Color = AppTheme.getDefaultColor()): TextStyle = captionStyle(color = color)

    fun caption(color: Color = AppTheme.getDefaultColor()): TextStyle = captionStyle(color = color)

    fun textS(color: Color = AppTheme.getDefaultColor()): TextStyle = captionStyle(color = color)

    /**
     * The caption with only its weight changed to Bold; badge() returns it too.
     */
    fun captionBoldStyle(color: Color = AppTheme.getDefaultColor()): TextStyle =
        captionStyle(color = color).copy(fontWeight = FontWeight.Bold)

    /**
     * Returns buttonStyle (13sp SemiBold on 17sp lines), not the 11sp labelStyle.
     */
    fun label(color: Color): TextStyle = buttonStyle(color = color)

    fun badge(color: Color): TextStyle = captionBoldStyle(color = color)

    /**
     * titleStyle with Bold in place of Medium; TitlePrimaryTextStyle() gives it in the default
     * colour.
     */
    fun titleBoldStyle(color: Color = AppTheme.getDefaultColor()): TextStyle =
        titleStyle(color = color).copy(fontWeight = FontWeight.Bold)

    /**
     * bodyStyle in the default colour with the weight raised to Bold; it takes no colour
     * parameter.
     */
    fun AccentTextStyle(): TextStyle = bodyStyle().copy(fontWeight = FontWeight.Bold)

    fun TitlePrimaryTextStyle(): TextStyle = titleBoldStyle()

    /**
     * Default family, italic at Normal weight, 24sp on 28sp lines. In defaultFontFamily the only
     * italic Normal entry is the thin font, so the caption and every alias of it resolve to that
     * file, as do the overline, large title and headline medium styles.
     */
    fun captionStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamilyAlias,
            fontSize = DlsTypography.sizeSmall,
            fontStyle = DlsTypography.fontStyleAlt,
            fontWeight = DlsTypography.weightSmall,
            lineHeight = DlsTypography.sizeSmallAlt,
            textAlign = textAlign,
        )

    /**
     * The caption style in the secondary text color, for second lines under a title.
     */
    fun secondaryStyle(
        color: Color = AppTheme.secondaryTextColor,
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle = captionStyle(color, textAlign)

    /**
     * Default family, upright SemiBold, 13sp on 17sp lines.
     */
    fun buttonStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeLabel,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightLabel,
            lineHeight = subtitleSize,
            textAlign = textAlign,
        )

    /**
     * Differs from buttonStyle only in weight, using weightDefault (Normal) in place of SemiBold.
     * The other Bold-named styles built through createTextStyle follow the same pattern against
     * their base.
     */
    fun buttonBoldStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeLabel,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightDefault,
            lineHeight = subtitleSize,
            textAlign = textAlign,
        )

    /**
     * Italic Normal in the default family, 28sp on 32sp lines.
     */
    fun overlineStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamilyAlias,
            fontSize = DlsTypography.sizeSmallTitle,
            fontStyle = DlsTypography.fontStyleAlt,
            fontWeight = DlsTypography.weightSmall,
            lineHeight = DlsTypography.sizeSmallHeadline,
            textAlign = textAlign,
        )

    /**
     * Default family, upright Medium, 22sp on 28sp lines. Callout and subtitleStyle(textColor)
     * return it.
     */
    fun subtitleStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeSubtitle,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightSubtitle,
            lineHeight = headlineSize,
            textAlign = textAlign,
        )

    fun subtitleBoldStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeSubtitle,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightDefault,
            lineHeight = headlineSize,
            textAlign = textAlign,
        )

    /**
     * Default family, upright SemiBold, 16sp on 22sp lines. textStyle(), textStyleFor and
     * defaultStyle() return it.
     */
    fun bodyLargeStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeBody,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightBody,
            lineHeight = titleSize,
            textAlign = textAlign,
        )

    fun bodyLargeBoldStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeBody,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightDefault,
            lineHeight = titleSize,
            textAlign = textAlign,
        )

    /**
     * Secondary family in italic Medium, 20sp on 24sp lines.
     */
    fun smallStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.secondaryFontFamilyAlias,
            fontSize = DlsTypography.sizeMedium,
            fontStyle = DlsTypography.fontStyleItalic,
            fontWeight = DlsTypography.weightLarge,
            lineHeight = DlsTypography.sizeLarge,
            textAlign = textAlign,
        )

    /**
     * Italic Normal in the default family, 36sp on 42sp lines, so it draws with the thin font like
     * the caption.
     */
    fun largeTitleStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamilyAlias,
            fontSize = DlsTypography.sizeDisplayAlt2,
            fontStyle = DlsTypography.fontStyleAlt,
            fontWeight = DlsTypography.weightSmall,
            lineHeight = DlsTypography.sizeDisplayAlt3,
            textAlign = textAlign,
        )

    /**
     * Italic Normal in the default family, 32sp on 36sp lines.
     */
    fun headlineMediumStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamilyAlias,
            fontSize = DlsTypography.sizeSmallHeadline2,
            fontStyle = DlsTypography.fontStyleAlt,
            fontWeight = DlsTypography.weightSmall,
            lineHeight = DlsTypography.sizeDisplayAlt,
            textAlign = textAlign,
        )

    fun headlineBoldStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeTitle,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightDefault,
            lineHeight = displaySize,
            textAlign = textAlign,
        )

    /**
     * Default family, upright Bold, 36sp on 42sp lines. Only largeTitleStyle shares this largest
     * size.
     */
    fun displayStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeHeadline,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightDisplay,
            lineHeight = DlsTypography.sizeDisplay,
            textAlign = textAlign,
        )

    fun displayBoldStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeHeadline,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightDefault,
            lineHeight = DlsTypography.sizeDisplay,
            textAlign = textAlign,
        )

    /**
     * Default family, upright SemiBold, 11sp on 14sp lines; 11sp is the smallest size here.
     */
    fun labelStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeCaption,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightCaption,
            lineHeight = bodySize,
            textAlign = textAlign,
        )

    fun labelBoldStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle =
        createTextStyle(
            color = color,
            fontFamily = DlsTypography.defaultFontFamily,
            fontSize = DlsTypography.sizeCaption,
            fontStyle = FontStyle.Normal,
            fontWeight = DlsTypography.weightDefault,
            lineHeight = bodySize,
            textAlign = textAlign,
        )

    /**
     * The plain body text, the style of running text in lists and cards.
     */
    fun textStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle = bodyLargeStyle(color, textAlign)

    /**
     * Body text for links; callers add the underline.
     */
    fun linkStyle(
        color: Color = AppTheme.getDefaultColor(),
        textAlign: TextAlign = TextAlign.Start,
    ): TextStyle = bodyLargeBoldStyle(color, textAlign)

    /**
     * The body text aligned as given, for labels whose alignment follows their box.
     */
    fun textStyleFor(
        align: TextAlign,
        color: Color = AppTheme.getDefaultColor(),
    ): TextStyle = bodyLargeStyle(color, align)

    /** The body style in one colour (the upgrade photo teaser's text). */
    fun copyWithBrush(color: Color): TextStyle = body(color)

    /**
     * Builds a fresh TextStyle instead of copying textStyle. The brush paints the text in place of
     * a colour, and only size, weight, style, family, alignment, line height and line-height style
     * carry over, so letter spacing, decoration, shadow and the like are dropped.
     */
    fun copyWithBrush(
        brush: Brush,
        textStyle: TextStyle,
    ): TextStyle =
        TextStyle(
            brush = brush,
            fontSize = textStyle.fontSize,
            fontWeight = textStyle.fontWeight,
            fontStyle = textStyle.fontStyle,
            fontFamily = textStyle.fontFamily,
            textAlign = textStyle.textAlign,
            lineHeight = textStyle.lineHeight,
            lineHeightStyle = textStyle.lineHeightStyle,
        )

    /**
     * The one place the base styles are assembled. Each gets the shared
     * DlsTypography.lineHeightStyle, so every style built here centres its text in the line height
     * without trimming.
     */
    private fun createTextStyle(
        color: Color,
        fontFamily: FontFamily,
        fontSize: TextUnit,
        fontStyle: FontStyle,
        fontWeight: FontWeight,
        lineHeight: TextUnit,
        textAlign: TextAlign,
    ): TextStyle =
        TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            lineHeight = lineHeight,
            textAlign = textAlign,
            lineHeightStyle = DlsTypography.lineHeightStyle,
        )

    /** The body style in bold. */
    fun bodyBoldStyle(): TextStyle = bodyStyle().copy(fontWeight = FontWeight.Bold)

    /** The body style in bold, in the given colour. */
    fun bodyBoldStyle(color: Color): TextStyle = bodyStyle(color = color).copy(fontWeight = FontWeight.Bold)

    /** The body style in the given colour. */
    fun colorStyle(color: Color): TextStyle = bodyStyle(color = color)

    /** The default text style: plain body text. */
    fun defaultStyle(): TextStyle = textStyle()

    /** The style of a design-system text type. */
    fun textStyle(type: dls.DlsTextType): TextStyle = when (type) {
        // This is a when expression with no else branch, so it must cover every entry of
        // DlsTextType and stops compiling if an entry is added without a branch.
        dls.DlsTextType.BODY -> body()
    }
    /** [headlineStyle] in [color], for the profile bar's name. */
    fun headlineBold(color: Color): TextStyle = headlineStyle(color = color)
}
