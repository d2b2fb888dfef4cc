/*
 * Implements EssexState.EssexStateFactory by forwarding each buildState call, list and selected
 * value unchanged, to one stored EssexStateBuilder, and exposes that object to Dagger.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.model.Essex;

import java.util.List;

import profilesettings.essex.EssexStateBuilder;

public final class EssexStateFactoryImpl implements EssexState.EssexStateFactory {
    private final EssexStateBuilder builder;

    EssexStateFactoryImpl(EssexStateBuilder builder) {
        this.builder = builder;
    }

    /**
     * InstanceFactory wraps this single object, so every get on the returned provider yields the
     * same factory and the same builder.
     */
    public static Provider<EssexState.EssexStateFactory> create(EssexStateBuilder builder) {
        return InstanceFactory.create(new EssexStateFactoryImpl(builder));
    }

    @Override
    public EssexState buildState(List<? extends Essex> list, Essex essex) {
        return builder.build(list, essex);
    }
}
