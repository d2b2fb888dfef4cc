package app.di.components;

import D2.o_2;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts ComponentCreator to CompletenessNavigatorFactory so a navigator can be built per
 * navigation controller.
 */
public final class ComponentFactoryImpl implements CompletenessNavigatorFactory {
    private final ComponentCreator factory;

    ComponentFactoryImpl(ComponentCreator factory) {
        this.factory = factory;
    }

    public static Provider<CompletenessNavigatorFactory> create(ComponentCreator factory) {
        // The instance is wrapped by InstanceFactory.a before it is handed out as a provider.
        return InstanceFactory.create(new ComponentFactoryImpl(factory));
    }

    @Override
    public CompletenessNavigator create(o_2 navController) {
        return factory.create(navController);
    }
}
