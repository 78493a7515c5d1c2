/*
 * Stand-in for the controller's config manager, the host of the modules, which is not rebuilt here:
 * it holds the services that the host registers under ObjectNames and gives each module a
 * DependencyResolver over them.
 */
package org.taldavo.controller.config.manager;

import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

public class ConfigManager implements DependencyResolverFactory {

    private record Registration(Class<? extends AbstractServiceInterface> serviceInterface, Object service) {
    }

    private final Map<ObjectName, Registration> services = new HashMap<>();
    private final Map<ModuleIdentifier, DependencyResolver> resolvers = new HashMap<>();

    /**
     * Registers a service under a name, in place of any before it: the modules that were handed the
     * one before can no longer reuse their instances.
     */
    public void register(ObjectName name, Class<? extends AbstractServiceInterface> serviceInterface,
            Object service) {
        services.put(name, new Registration(serviceInterface, service));
    }

    /**
     * @return the resolver of the module with this identifier, the same for each of its
     *         reconfigurations
     */
    @Override
    public DependencyResolver createDependencyResolver(ModuleIdentifier identifier) {
        return resolvers.computeIfAbsent(identifier, id -> new ModuleDependencyResolver());
    }

    private Registration lookUp(ObjectName objectName, JmxAttribute jmxAttribute) {
        if (objectName == null) {
            throw new IllegalArgumentException(jmxAttribute + " is not set");
        }
        Registration registration = services.get(objectName);
        if (registration == null) {
            throw new IllegalArgumentException(jmxAttribute + ": no service is registered under " + objectName);
        }
        return registration;
    }

    private final class ModuleDependencyResolver implements DependencyResolver {

        private final Map<ObjectName, Registration> handedOut = new HashMap<>();

        @Override
        public void validateDependency(Class<? extends AbstractServiceInterface> expectedServiceInterface,
                ObjectName objectName, JmxAttribute jmxAttribute) {
            Registration registration = lookUp(objectName, jmxAttribute);
            if (!expectedServiceInterface.isAssignableFrom(registration.serviceInterface())) {
                throw new IllegalArgumentException(jmxAttribute + ": " + objectName + " provides "
                        + registration.serviceInterface().getSimpleName() + ", not "
                        + expectedServiceInterface.getSimpleName());
            }
        }

        @Override
        public <T> T resolveInstance(Class<T> expectedType, ObjectName objectName,
                JmxAttribute jmxAttribute) {
            Registration registration = lookUp(objectName, jmxAttribute);
            T service = expectedType.cast(registration.service());
            handedOut.put(objectName, registration);
            return service;
        }

        @Override
        public boolean canReuseDependency(ObjectName objectName, JmxAttribute jmxAttribute) {
            Registration given = handedOut.get(objectName);
            return given != null && given == services.get(objectName);
        }
    }
}
