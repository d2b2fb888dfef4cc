/*
 * Supplies the profile card views. Each provider builds a new view from the given Context and
 * caches nothing, so every call returns a separate instance.
 */
package brivetro.lifestyle

import android.content.Context
import app.ui.card.ProfileCardView
import app.ui.card.ProfileDetailCardView
import app.ui.card.ProfileExtraCardView
import app.ui.card.ProfileMatchCardView
import app.ui.card.ProfileSummaryCardView

class RalnorioViewModule {

    fun provideProfileMatchCardView(context: Context): ProfileMatchCardView = ProfileMatchCardView(context)

    fun provideProfileCardView(context: Context): ProfileCardView = ProfileCardView(context)

    fun provideProfileDetailCardView(context: Context): ProfileDetailCardView = ProfileDetailCardView(context)

    fun provideProfileExtraCardView(context: Context): ProfileExtraCardView = ProfileExtraCardView(context)

    fun provideProfileSummaryCardView(context: Context): ProfileSummaryCardView = ProfileSummaryCardView(context)

}
