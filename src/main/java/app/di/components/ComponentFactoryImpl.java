package app.di.components;

import D2.o_2;

import E9.f_2;
import E9.i_2;

/**
 * Adapts ComponentCreator to CompletenessNavigatorFactory so a navigator can be built per
 * navigation controller.
 */
public final class ComponentFactoryImpl implements CompletenessNavigatorFactory {
    private final ComponentCreator factory;

    ComponentFactoryImpl(ComponentCreator factory) {
        this.factory = factory;
    }

    public static i_2<CompletenessNavigatorFactory> create(ComponentCreator factory) {
        // The instance is wrapped by f_2.a before it is handed out as a provider.
        return f_2.a(new ComponentFactoryImpl(factory));
    }

    @Override
    public CompletenessNavigator createNavigator(o_2 navController) {
        return factory.create(navController);
    }
}
