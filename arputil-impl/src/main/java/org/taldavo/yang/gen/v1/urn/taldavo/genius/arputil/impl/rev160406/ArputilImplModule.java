/*
 * Builds the arputil module's instance from the five dependencies that the inherited base exposes.
 * createInstance only logs them and returns a closeable. The second constructor hands an old
 * module and its old instance up to the base for reconfiguration.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.ModuleIdentifier;

public class ArputilImplModule extends AbstractArputilImplModule {

    public ArputilImplModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver) {
        super(identifier, dependencyResolver);
    }

    public ArputilImplModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver, ArputilImplModule oldModule, java.lang.AutoCloseable oldInstance) {
        super(identifier, dependencyResolver, oldModule, oldInstance);
    }

    @Override
    public java.lang.AutoCloseable createInstance() {
        getLogger().info("{} started with broker {}, RPC registry {}, mdsalutil {}, notification publish service {}, notification service {}",
                getIdentifier(), getBrokerDependency(), getRpcRegistryDependency(), getMdsalutilDependency(),
                getNotificationPublishServiceDependency(), getNotificationServiceDependency());
        // The lambda is the whole instance, so closing an old instance only writes this log line.
        return () -> getLogger().info("{} closed", getIdentifier());
    }
}
