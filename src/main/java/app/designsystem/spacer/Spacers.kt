package app.designsystem.spacer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.tokens.DlsSpacing

/** The space between two sections. */
@Composable
fun SectionSpacer() = Spacer(Modifier.height(DlsSpacing.section))

/** Takes its share of a column's free height. */
@Composable
fun ColumnScope.WeightSpacer() = Spacer(Modifier.weight(1f))
