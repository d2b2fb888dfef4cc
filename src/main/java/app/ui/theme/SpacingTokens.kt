package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale of the design system (2, 4, 8, 12, 16, 24, 32 ... dp). Screens name the step by
 * their own role; a getter function and a property of the same name give the same value.
 */
object SpacingTokens {
    val BottomMargin: Dp = 16.dp
    val ContentMargin: Dp = 16.dp
    val L: Dp = 24.dp
    val M: Dp = 16.dp
    val Margin: Dp = 16.dp
    val S: Dp = 8.dp
    val TextMarginHorizontal: Dp = 16.dp
    val TextMarginVertical: Dp = 8.dp
    val XL: Dp = 32.dp
    val XL2: Dp = 32.dp
    val XL3: Dp = 40.dp
    val XL4: Dp = 48.dp
    val XL6: Dp = 64.dp
    val XS: Dp = 4.dp
    val XXS: Dp = 2.dp
    val bottom: Dp = 16.dp
    val bottomPadding: Dp = 16.dp
    val bottomSpacing: Dp = 8.dp
    val buttonHorizontalPadding: Dp = 16.dp
    val buttonPadding: Dp = 16.dp
    val buttonTop: Dp = 16.dp
    val columnSpacing: Dp = 16.dp
    val compactSpacing: Dp = 16.dp
    val contentBottom: Dp = 16.dp
    val contentHorizontal: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val contentSpacing: Dp = 16.dp
    val contentTopPadding: Dp = 16.dp
    val contentVerticalPadding: Dp = 16.dp
    val defaultSpacing: Dp = 16.dp
    val edgePadding: Dp = 16.dp
    val extraLarge: Dp = 32.dp
    val extraSmall: Dp = 4.dp
    val groupedItemSpacing: Dp = 8.dp
    val horizontal: Dp = 16.dp
    val horizontalGap: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val horizontalScreenPadding: Dp = 16.dp
    val iconInset: Dp = 8.dp
    val iconPadding: Dp = 8.dp
    val itemPadding: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    @get:JvmName("getLowerL")
    val l: Dp = 24.dp
    val large: Dp = 24.dp
    @get:JvmName("getLowerM")
    val m: Dp = 16.dp
    val medium: Dp = 16.dp
    val placeholderSize: Dp = 48.dp
    val rowHorizontal: Dp = 16.dp
    val rowSpacing: Dp = 8.dp
    @get:JvmName("getLowerS")
    val s: Dp = 8.dp
    val screenBottom: Dp = 16.dp
    val screenHorizontal: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val sectionSpacing: Dp = 24.dp
    val sectionTopPadding: Dp = 24.dp
    val small: Dp = 8.dp
    val snackbarPadding: Dp = 16.dp
    val spaceMedium: Dp = 16.dp
    val spaceMediumLarge: Dp = 24.dp
    val spaceSmall: Dp = 8.dp
    val spaceXs: Dp = 4.dp
    val spaceXxs: Dp = 2.dp
    val spacing: Dp = 16.dp
    val spacingBase: Dp = 16.dp
    val spacingButtonGap: Dp = 8.dp
    val spacingButtonRow: Dp = 16.dp
    val spacingL: Dp = 16.dp
    val spacingLarge: Dp = 24.dp
    val spacingMedium: Dp = 16.dp
    val spacingS: Dp = 16.dp
    val spacingSmall: Dp = 8.dp
    val spacingXs: Dp = 4.dp
    val startPadding: Dp = 16.dp
    val tabMargin: Dp = 12.dp
    val tabMarginSelected: Dp = 12.dp
    val tabPaddingSelected: Dp = 12.dp
    val tabSpacing: Dp = 12.dp
    val tabTopPadding: Dp = 12.dp
    val textVerticalPadding: Dp = 8.dp
    val titlePadding: Dp = 16.dp
    val tooltipSpacing: Dp = 16.dp
    val topPadding: Dp = 16.dp
    val topSpacing: Dp = 16.dp
    val v100: Dp = 4.dp
    val vertical: Dp = 8.dp
    val verticalScreenPadding: Dp = 16.dp
    val xs: Dp = 4.dp
    fun avatarSpacing(): Dp = 16.dp
    fun cardBottomPadding(): Dp = 16.dp
    fun cardPadding(): Dp = 16.dp
    fun contentHorizontal(): Dp = contentHorizontal
    fun contentPadding(): Dp = contentPadding
    fun contentSpacing(): Dp = contentSpacing
    fun contentVertical(): Dp = 16.dp
    fun default(): Dp = 16.dp
    fun defaultSpacing(): Dp = defaultSpacing
    fun extraLarge(): Dp = extraLarge
    fun extraSmall(): Dp = extraSmall
    fun gap(): Dp = 8.dp
    fun headlineSpacing(): Dp = 16.dp
    fun horizontal(): Dp = horizontal
    fun horizontalPadding(): Dp = horizontalPadding
    fun horizontalSpacing(): Dp = 16.dp
    fun iconSpacing(): Dp = 8.dp
    fun inset(): Dp = 16.dp
    fun itemSpacing(): Dp = itemSpacing
    fun large(): Dp = large
    fun medium(): Dp = medium
    fun messageHorizontalSpacing(): Dp = 16.dp
    fun messageVerticalSpacing(): Dp = 8.dp
    fun metaInfoSpacing(): Dp = 16.dp
    fun paddingHorizontal(): Dp = 16.dp
    fun paddingVertical(): Dp = 8.dp
    fun pagePadding(): Dp = 16.dp
    fun rowMinHeight(): Dp = 8.dp
    fun small(): Dp = small
    fun spacing(): Dp = spacing
    fun spacingExtraLarge(): Dp = 32.dp
    fun spacingLarge(): Dp = spacingLarge
    fun spacingMedium(): Dp = spacingMedium
    fun spacingSmall(): Dp = spacingSmall
    fun spacingXSmall(): Dp = 4.dp
    fun standard(): Dp = 16.dp
    fun startPadding(): Dp = startPadding
    fun tagMaxHeight(): Dp = 4.dp
    fun tagSpacing(): Dp = 4.dp
    fun topSpacing(): Dp = topSpacing
    fun vertical(): Dp = vertical
    fun verticalPadding(): Dp = 8.dp
    fun verticalSpacing(): Dp = 8.dp
}
