/*
 * Builds the idmanager module's instance from its broker and RPC registry dependencies, which
 * createInstance only logs before returning a closeable that logs the closing. The second
 * constructor hands an old module and its instance up to the base for reconfiguration.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.ModuleIdentifier;

public class IdmanagerImplModule extends AbstractIdmanagerImplModule {

    public IdmanagerImplModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver) {
        super(identifier, dependencyResolver);
    }

    public IdmanagerImplModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver, IdmanagerImplModule oldModule, AutoCloseable oldInstance) {
        super(identifier, dependencyResolver, oldModule, oldInstance);
    }

    @Override
    public AutoCloseable createInstance() {
        getLogger().info("{} started with broker {}, RPC registry {}", getIdentifier(), getBrokerDependency(),
                getRpcRegistryDependency());
        return () -> getLogger().info("{} closed", getIdentifier());
    }
}
