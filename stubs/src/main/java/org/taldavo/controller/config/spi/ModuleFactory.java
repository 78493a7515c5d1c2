/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.spi;

import java.util.Set;

import org.osgi.framework.BundleContext;
import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

/**
 * Creates the modules of one implementation; the host finds factories through ServiceLoader.
 */
public interface ModuleFactory {

    String getImplementationName();

    boolean isModuleImplementingServiceInterface(Class<? extends AbstractServiceInterface> serviceInterface);

    Set<Class<? extends AbstractServiceInterface>> getImplementedServiceIntefaces();

    Module createModule(String instanceName, DependencyResolver dependencyResolver, BundleContext bundleContext);

    /**
     * Creates a module that takes over the configuration of an old one, and its instance where it can.
     */
    Module createModule(String instanceName, DependencyResolver dependencyResolver, DynamicMBeanWithInstance old,
            BundleContext bundleContext) throws Exception;

    Set<? extends Module> getDefaultModules(DependencyResolverFactory dependencyResolverFactory,
            BundleContext bundleContext);
}
