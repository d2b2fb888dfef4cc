/*
 * Holds one shared, stateless CydeVelModule and turns a DialogFragment into a new
 * CydeVelNavigationHandler on each request.
 */
package app.cydevel;

public final class CydeVelModule {
    /**
     * The holder class creates INSTANCE lazily on the first call, and JVM class initialization
     * makes that creation happen once, even across threads.
     */
    public static CydeVelModule getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CydeVelNavigationHandler newFragmentFactory(androidx.fragment.app.DialogFragment fragmentManager) {
        return new CydeVelNavigationHandler(fragmentManager);
    }

    public CydeVelNavigationHandler provideFragmentFactory(androidx.fragment.app.DialogFragment fragmentManager) {
        return newFragmentFactory(fragmentManager);
    }

    private static final class SingletonHolder {
        static final CydeVelModule INSTANCE = new CydeVelModule();
    }
}
