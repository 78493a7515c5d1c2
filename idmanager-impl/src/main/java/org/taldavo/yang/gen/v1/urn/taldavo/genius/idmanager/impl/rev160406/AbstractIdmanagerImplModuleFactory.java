/*
 * Builds IdmanagerImplModule instances named "idmanager-impl" plus a given instance name. A fresh
 * create goes straight to instantiateModule. A reconfigure casts the old module, builds a new one
 * that carries the old module and instance, and copies both dependency names onto it. If reading
 * or casting the old module throws, handleChangedClass rebuilds the module by reading the old
 * getters through reflection. The factory declares no service interfaces and supplies no default
 * modules.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.osgi.framework.BundleContext;

@ModuleQName(namespace = "urn:taldavo:genius:idmanager:impl", name = "idmanager-impl", revision = "2016-04-06")
public abstract class AbstractIdmanagerImplModuleFactory implements ModuleFactory {
    /**
     * Factory name used as the first part of every ModuleIdentifier built here.
     */
    public static final String NAME = "idmanager-impl";

    /**
     * IdmanagerImplModuleFactory declares no NAME of its own, so this resolves to the constant
     * above.
     */
    public final String getImplementationName() {
        return IdmanagerImplModuleFactory.NAME;
    }

    /**
     * Empty, so isModuleImplementingServiceInterface always returns false and
     * getImplementedServiceIntefaces returns this empty set.
     */
    private static final Set<Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface>> serviceIfcs = Collections.emptySet();

    /**
     * True when any declared interface is a subtype of the argument; with the empty set the loop
     * never runs.
     */
    public final boolean isModuleImplementingServiceInterface(Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface> serviceInterface) {
        for (Class<?> ifc : serviceIfcs) {
            if (serviceInterface.isAssignableFrom(ifc)) {
                return true;
            }
        }
        return false;
    }

    public Set<Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface>> getImplementedServiceIntefaces() {
        return serviceIfcs;
    }

    public Module createModule(String instanceName, DependencyResolver dependencyResolver, BundleContext bundleContext) {
        return instantiateModule(instanceName, dependencyResolver, bundleContext);
    }

    public Module createModule(String instanceName, DependencyResolver dependencyResolver,
            DynamicMBeanWithInstance old, BundleContext bundleContext) throws Exception {
        IdmanagerImplModule oldModule;
        try {
            // Any exception here, such as a ClassCastException when the old module is another
            // class, sends creation to the reflective fallback.
            oldModule = (IdmanagerImplModule) old.getModule();
        } catch (Exception e) {
            return handleChangedClass(dependencyResolver,old,bundleContext);
        }
        IdmanagerImplModule module = instantiateModule(instanceName, dependencyResolver, oldModule, old.getInstance(),
                bundleContext);
        // Copies the dependency names so the new module starts with the same wiring; isSame later
        // compares them.
        module.setRpcRegistry(oldModule.getRpcRegistry());
        module.setBroker(oldModule.getBroker());
        return module;
    }

    public IdmanagerImplModule instantiateModule(String instanceName, DependencyResolver dependencyResolver,
            IdmanagerImplModule oldModule, AutoCloseable oldInstance, BundleContext bundleContext) {
        return new IdmanagerImplModule(new ModuleIdentifier(IdmanagerImplModuleFactory.NAME, instanceName), dependencyResolver, oldModule, oldInstance);
    }

    public IdmanagerImplModule instantiateModule(String instanceName, DependencyResolver dependencyResolver, BundleContext bundleContext) {
        return new IdmanagerImplModule(new ModuleIdentifier(IdmanagerImplModuleFactory.NAME, instanceName), dependencyResolver);
    }

    /**
     * Looks up getRpcRegistry and getBroker by name, so it works with any old module class
     * exposing those methods. No old module or instance is passed on, so no reuse is possible.
     */
    public IdmanagerImplModule handleChangedClass(DependencyResolver dependencyResolver,
            DynamicMBeanWithInstance old, BundleContext bundleContext) throws Exception {
        String instanceName = old.getModule().getIdentifier().getInstanceName();
        IdmanagerImplModule newModule = new IdmanagerImplModule(new ModuleIdentifier(IdmanagerImplModuleFactory.NAME, instanceName), dependencyResolver);
        Module oldModule = old.getModule();
        Class<? extends Module> oldModuleClass = oldModule.getClass();
        newModule.setRpcRegistry((javax.management.ObjectName) oldModuleClass.getMethod("getRpcRegistry").invoke(oldModule));
        newModule.setBroker((javax.management.ObjectName) oldModuleClass.getMethod("getBroker").invoke(oldModule));
        return newModule;
    }

    @Deprecated
    public IdmanagerImplModule handleChangedClass(DynamicMBeanWithInstance old) throws Exception {
        throw new UnsupportedOperationException("Class reloading is not supported");
    }

    /**
     * A new empty set on every call, so no default instances are created.
     */
    public Set<IdmanagerImplModule> getDefaultModules(DependencyResolverFactory dependencyResolverFactory, BundleContext bundleContext) {
        return new HashSet<>();
    }


}
