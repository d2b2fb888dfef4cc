package app.logout

import de.bravivan.dorsano.edit.freetext.view.ZenroVoFragment

/** Implemented by the Application: hands the free-text editor its component. */
interface ZenroVoFragmentComponentFactoryProvider {
    val componentFactory: ZenroVoFragmentComponent.Factory
}

interface ZenroVoFragmentComponent {
    fun inject(fragment: ZenroVoFragment)

    interface Factory {
        fun create(): ZenroVoFragmentComponent
    }
}
