/*
 * Creates arputil-impl modules, either fresh from an instance name or as a replacement for a
 * running module. When replacing, it copies the five dependency ObjectNames from the old module to
 * the new one. It does this through direct getter calls when the old module casts to
 * ArputilImplModule, and through reflection when the cast throws. The factory lists no service
 * interfaces and supplies no default modules.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.osgi.framework.BundleContext;

@ModuleQName(namespace="urn:taldavo:genius:arputil:impl", name="arputil-impl", revision="2016-04-06")
public abstract class AbstractArputilImplModuleFactory implements ModuleFactory {
    /**
     * Serves as the implementation name and as the factory part of every ModuleIdentifier built
     * here.
     */
    public static final String NAME = "arputil-impl";

    @Override
    public final String getImplementationName() {
        return NAME;
    }
    /**
     * Empty and immutable, so isModuleImplementingServiceInterface always returns false and
     * getImplementedServiceIntefaces returns an empty set.
     */
    private static final Set<Class<? extends AbstractServiceInterface>> serviceIfcs = Collections.emptySet();

    @Override
    public final boolean isModuleImplementingServiceInterface(Class<? extends AbstractServiceInterface> serviceInterface) {
        // A match means the requested interface is a supertype of a listed one; with the empty set
        // the loop body never runs.
        for (Class<?> ifc : serviceIfcs) {
            if(serviceInterface.isAssignableFrom(ifc)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Set<Class<? extends AbstractServiceInterface>> getImplementedServiceIntefaces() {
        return serviceIfcs;
    }


    @Override
    public Module createModule(String instanceName, DependencyResolver dependencyResolver, BundleContext bundleContext) {
        return instantiateModule(instanceName, dependencyResolver, bundleContext);
    }

    @Override
    public Module createModule(String instanceName, DependencyResolver dependencyResolver, DynamicMBeanWithInstance old, BundleContext bundleContext) throws Exception {
        ArputilImplModule oldModule;
        try {
            // If the cast or getModule throws anything, creation falls back to handleChangedClass,
            // which works on the old module reflectively.
            oldModule = (ArputilImplModule)old.getModule();
        } catch (Exception e) {
            return handleChangedClass(dependencyResolver,old,bundleContext);
        }
        // The new module receives the old module and its running instance. The five names are then
        // copied so it starts with the same configuration.
        ArputilImplModule module = instantiateModule(instanceName, dependencyResolver, oldModule, old.getInstance(), bundleContext);
        module.setRpcRegistry(oldModule.getRpcRegistry());

        module.setNotificationPublishService(oldModule.getNotificationPublishService());

        module.setBroker(oldModule.getBroker());

        module.setMdsalutil(oldModule.getMdsalutil());

        module.setNotificationService(oldModule.getNotificationService());
        return module;
    }

    public ArputilImplModule instantiateModule(String instanceName, DependencyResolver dependencyResolver, ArputilImplModule oldModule, java.lang.AutoCloseable oldInstance, BundleContext bundleContext) {
        return new ArputilImplModule(new ModuleIdentifier(NAME, instanceName), dependencyResolver, oldModule, oldInstance);
    }

    public ArputilImplModule instantiateModule(String instanceName, DependencyResolver dependencyResolver, BundleContext bundleContext) {
        return new ArputilImplModule(new ModuleIdentifier(NAME, instanceName), dependencyResolver);
    }

    /**
     * Rebuilds a module that keeps only the instance name and the values of the old module's five
     * getters, found by reflection on the old module's own class. It throws NoSuchMethodException
     * if any getter is absent and ClassCastException if a value is not an ObjectName. Unlike the
     * normal path of createModule, the old instance is not passed to the new module.
     */
    public ArputilImplModule handleChangedClass(DependencyResolver dependencyResolver, DynamicMBeanWithInstance old, BundleContext bundleContext) throws Exception {
        String instanceName = old.getModule().getIdentifier().getInstanceName();
        ArputilImplModule newModule = new ArputilImplModule(new ModuleIdentifier(NAME, instanceName), dependencyResolver);
        Module oldModule = old.getModule();
        Class<? extends Module> oldModuleClass = oldModule.getClass();

        newModule.setRpcRegistry((ObjectName)oldModuleClass.getMethod("getRpcRegistry").invoke(oldModule));
        newModule.setNotificationPublishService((ObjectName)oldModuleClass.getMethod("getNotificationPublishService").invoke(oldModule));
        newModule.setBroker((ObjectName)oldModuleClass.getMethod("getBroker").invoke(oldModule));
        newModule.setMdsalutil((ObjectName)oldModuleClass.getMethod("getMdsalutil").invoke(oldModule));
        newModule.setNotificationService((ObjectName)oldModuleClass.getMethod("getNotificationService").invoke(oldModule));
        return newModule;
    }

    /**
     * Always throws; createModule uses the three-argument overload instead.
     */
    @Deprecated
    public ArputilImplModule handleChangedClass(DynamicMBeanWithInstance old) throws Exception {
        throw new UnsupportedOperationException("Class reloading is not supported");
    }

    /**
     * Returns a new empty mutable set, so this factory creates no modules by default.
     */
    @Override
    public Set<ArputilImplModule> getDefaultModules(DependencyResolverFactory dependencyResolverFactory, BundleContext bundleContext) {
        return new HashSet<ArputilImplModule>();
    }
}
