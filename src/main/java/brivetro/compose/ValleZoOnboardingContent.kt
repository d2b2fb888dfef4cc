/*
 * Shows a bottom-sheet dialog with a badge, title, image and description above a button that calls
 * the caller's onClick. The informational part sits in an inner column whose semantics are cleared
 * and replaced by one combined description. Screen readers therefore announce it as a single item,
 * while the button stays separately focusable. The private helpers each render one localized piece
 * with the shared design-system styles.
 */
package brivetro.compose

import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import dialogs.DlsBottomSheetDialog as BottomSheetDialog
import button.AppButton
import buttontheme.ButtonTheme
import designsystem.AppColors
import app.ui.theme.AppTheme
import designsystem.AppTypography
import designsystem.CornerRadii
import designsystem.Spacing
import images.R as ImagesR
import brivetro.R
import resources.localizedString
import spacer.ContentSpacer
import spacer.SectionSpacer

@Composable
fun ValleZoOnboardingContent(onClick: () -> Unit) {
    BottomSheetDialog(
        backgroundColor = AppColors.sheetBackground,
    ) {
        // The texts above the button are read out as one combined description
        val accessibilityText = localizedString(R.string.featured_profiles_onboarding_badge) + "! " +
            localizedString(R.string.featured_profiles_onboarding_title) + ". " +
            localizedString(R.string.featured_profiles_onboarding_description_accessibility)

        // The top padding differs from the other sides. The inner column is one child, so spacedBy
        // adds itemSpacing only between that block and the button.
        Column(
            modifier = Modifier.padding(
                top = Spacing.sheetTopPadding,
                bottom = Spacing.sheetPadding,
                start = Spacing.sheetPadding,
                end = Spacing.sheetPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // clearAndSetSemantics drops the semantics of every child, including the visible title
            // and description. The announced description uses its own accessibility string, so a
            // change to the visible description does not reach it.
            Column(
                modifier = Modifier.clearAndSetSemantics {
                    // Built as badge + "! " + title + ". " + accessibility description. For
                    // example, a badge "New" and a title "X" make it begin "New! X. ".
                    contentDescription = accessibilityText
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                NewBadge()
                SectionSpacer()
                TitleText()
                // This gap between title and image comes from a dimension resource, unlike the
                // SectionSpacer and ContentSpacer used around it.
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.featured_profiles_onboarding_image_spacing)),
                )
                OnboardingImage()
                ContentSpacer()
                DescriptionText()
            }

            // Sits outside the cleared block, so it keeps its own label and click action for
            // accessibility.
            AppButton(
                localizedString(R.string.featured_profiles_onboarding_button),
                ButtonTheme.colors,
                ButtonTheme.size,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun TitleText() {
    Text(
        text = localizedString(R.string.featured_profiles_onboarding_title),
        style = AppTypography.headline(textAlign = TextAlign.Center),
    )
}

@Composable
private fun OnboardingImage() {
    // The null description adds nothing here, since the parent's cleared semantics already hide
    // the image.
    Image(
        painter = painterResource(ImagesR.drawable.featured_profiles_onboarding),
        contentDescription = null,
    )
}

@Composable
private fun NewBadge() {
    // The background draws the rounded accent shape first, then padding insets the label inside
    // it, so the badge grows with its text.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.accent, RoundedCornerShape(CornerRadii.badge))
            .padding(
                horizontal = Spacing.badgeHorizontalPadding,
                vertical = Spacing.badgeVerticalPadding,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = localizedString(R.string.featured_profiles_onboarding_badge),
            style = AppTypography.label(color = AppTheme.colors.onAccent),
        )
    }
}

@Composable
private fun DescriptionText() {
    Text(
        text = localizedString(R.string.featured_profiles_onboarding_description),
        style = AppTypography.body(textAlign = TextAlign.Center),
    )
}
