package app.cydevel;

/**
 * Field injectors for CydeVelFragment; they assign directly to its fields, so those
 * fields must stay non-private.
 */
public final class ComponentInjector {
    public static void injectFragmentFactory(CydeVelFragment cydeVelFragment, CydeVelNavigationHandler.Factory navigatorFactory) {
        cydeVelFragment.navigatorFactory = navigatorFactory;
    }

    public static void injectViewModelFactory(CydeVelFragment cydeVelFragment, CydeVelViewModel.Factory factory) {
        cydeVelFragment.viewModelFactory = factory;
    }
}
