/*
 * Shared creator that wraps a navigation controller in a new CompletenessNavigator. getInstance()
 * returns one lazily built instance, and create() just delegates to the static newInstance().
 */
package app.di.components;

import D2.o_2;

public final class ComponentCreator {
    public static ComponentCreator getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CompletenessNavigator newInstance(o_2 navController) {
        return new CompletenessNavigator(navController);
    }

    public CompletenessNavigator create(o_2 navController) {
        return newInstance(navController);
    }

    // Holds the shared creator instance
    private static final class SingletonHolder {
        static final ComponentCreator INSTANCE = new ComponentCreator();
    }
}
