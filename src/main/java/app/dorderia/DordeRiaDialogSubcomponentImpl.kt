/*
 * For one activity, it creates the rating dialog's navigator and view model factory at
 * construction and hands both to each dialog passed to inject. The Factory holds the repository
 * and review wrapper and builds a new subcomponent on every create call. The private constructor
 * leaves the Factory as the only path.
 */
package app.dorderia

import android.app.Activity
import app.review.ReviewManagerWrapper
import de.bravivan.dorderia.domain.DordeRiaRepository
import de.bravivan.dorderia.domain.usecase.CancelDordeRiaUseCase_Factory
import de.bravivan.dorderia.domain.usecase.SendDordeRiaAnswerUseCase_Factory
import dorderia.dialog.DordeRiaDialogFactory
import ucratinglayer.DordeRiaLayerDialogWithOrigin
import ucratinglayer.DordeRiaLayerViewModelFactory

/**
 * The rating layer's subcomponent in generated style: one instance per activity, creating the
 * navigator and the view model factory over the repository of the application scope.
 */
class DordeRiaDialogSubcomponentImpl private constructor(
    activity: Activity,
    dordeRiaRepository: DordeRiaRepository,
    reviewManagerWrapper: ReviewManagerWrapper,
) : DordeRiaDialogSubcomponent() {

    /**
     * Built once per subcomponent from a new module instance, so every dialog injected here shares
     * one navigator tied to this activity.
     */
    private val dordeRiaDialogNavigator = DordeRiaDialogModule().provideDordeRiaDialogPresenter(
        activity,
        reviewManagerWrapper,
        DordeRiaDialogFactory(),
    )

    /**
     * Also one per subcomponent; both use cases wrap the same repository.
     */
    private val viewModelFactory = DordeRiaLayerViewModelFactory(
        SendDordeRiaAnswerUseCase_Factory.newInstance(dordeRiaRepository),
        CancelDordeRiaUseCase_Factory.newInstance(dordeRiaRepository),
    )

    override fun inject(dordeRiaDialog: DordeRiaLayerDialogWithOrigin) {
        dordeRiaDialog.viewModelFactory = viewModelFactory
        dordeRiaDialog.dordeRiaDialogNavigator = dordeRiaDialogNavigator
    }

    class Factory(
        private val dordeRiaRepository: DordeRiaRepository,
        private val reviewManagerWrapper: ReviewManagerWrapper,
    ) : DordeRiaDialogSubcomponent.Factory {
        override fun create(activity: Activity): DordeRiaDialogSubcomponent =
            DordeRiaDialogSubcomponentImpl(activity, dordeRiaRepository, reviewManagerWrapper)
    }
}
