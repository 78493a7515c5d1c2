/*
 * Acts as the host for the arputil and idmanager factories: it loads them with ServiceLoader and
 * registers five named services in a ConfigManager. Each module is created through its factory,
 * registered on the platform MBean server and given its references over JMX; only then is it
 * validated and instantiated. Reconfiguration builds a new module from an old one plus its
 * instance and registers it under the same ObjectName. Services must be registered before
 * validation, and a module must be an MBean before configure can read or set its attributes.
 */
package org.taldavo.example;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import javax.management.Attribute;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.manager.ConfigManager;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.controller.config.yang.md.sal.binding.BindingAwareBrokerServiceInterface;
import org.taldavo.controller.config.yang.md.sal.binding.RpcProviderRegistryServiceInterface;
import org.taldavo.controller.config.yang.md.sal.binding.impl.NotificationPublishServiceServiceInterface;
import org.taldavo.controller.config.yang.md.sal.binding.impl.NotificationServiceServiceInterface;
import org.taldavo.controller.md.sal.binding.api.NotificationPublishService;
import org.taldavo.controller.md.sal.binding.api.NotificationService;
import org.taldavo.controller.sal.binding.api.BindingAwareBroker;
import org.taldavo.controller.sal.binding.api.RpcProviderRegistry;
import org.taldavo.genius.mdsalutil.interfaces.IMdsalApiManager;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.ArputilImpl;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.IdmanagerImpl;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.mdsalutil.rev160406.IMdsalApiManagerServiceInterface;

/**
 * Does the host's part for the two module factories: finds them, registers the services they
 * depend on, creates, configures, validates and instantiates their modules, then reconfigures them.
 */
public final class Main {

    /**
     * Shared by every method here; because a module's ObjectName comes from its identifier, two
     * modules with the same identifier cannot both be registered (see register).
     */
    private static final MBeanServer SERVER = ManagementFactory.getPlatformMBeanServer();

    /** Stand-in for the broker, RPC registry, notification and mdsalutil services. */
    public record StandInService(String name) implements BindingAwareBroker, RpcProviderRegistry,
            NotificationPublishService, NotificationService, IMdsalApiManager {
    }

    private Main() {
    }

    /**
     * Runs the lifecycle once, ending with two reconfigurations so the output contrasts a kept
     * instance with a rebuilt one.
     */
    public static void main(String[] args) throws Exception {
        Map<String, ModuleFactory> factories = loadFactories();
        // Looked up by QName local name, which must equal the implementation name used as key in
        // loadFactories; a missing factory gives null, which List.of below rejects with a
        // NullPointerException.
        ModuleFactory arputilFactory = factories.get(ArputilImpl.QNAME.getLocalName());
        ModuleFactory idmanagerFactory = factories.get(IdmanagerImpl.QNAME.getLocalName());
        ConfigManager manager = new ConfigManager();
        for (ModuleFactory factory : List.of(arputilFactory, idmanagerFactory)) {
            System.out.println(factory.getImplementationName() + ": default modules "
                    + factory.getDefaultModules(manager, null) + ", exported service interfaces "
                    + factory.getImplementedServiceIntefaces());
        }
        // configure only stores ObjectNames; validation looks them up in the manager and refuses a
        // name with nothing registered, so this must precede validate.
        registerServices(manager);

        List<Module> modules = List.of(createModule(arputilFactory, "arputil", manager),
                createModule(idmanagerFactory, "idmanager", manager));
        for (Module module : modules) {
            module.validate();
            System.out.println("Validated " + module.getIdentifier() + ", instance " + module.getInstance());
        }
        try {
            // With Broker left unset its attribute stays null and the look-up fails with "Broker
            // is not set"; the distinct instance name keeps this MBean from replacing the valid
            // idmanager's.
            createModule(idmanagerFactory, "idmanager-without-broker", manager, "Broker").validate();
        } catch (IllegalArgumentException e) {
            System.out.println("Validation refused idmanager-impl:idmanager-without-broker: " + e.getMessage());
        }

        System.out.println("Reconfiguring with nothing changed");
        // The manager keeps one resolver per identifier and nothing was re-registered, so the old
        // instances are expected to carry over.
        modules = reconfigureAll(factories, modules, manager);
        System.out.println("Registering " + serviceName("Broker") + " anew, then reconfiguring");
        // The resolver compares the registration it handed out with the current one by identity,
        // so replacing Broker makes canReuseDependency false for every module that references it.
        manager.register(serviceName("Broker"), BindingAwareBrokerServiceInterface.class, new StandInService("broker 2"));
        reconfigureAll(factories, modules, manager);
    }

    /**
     * Keyed by implementation name; two factories with the same name leave only the last one
     * found.
     */
    public static Map<String, ModuleFactory> loadFactories() {
        Map<String, ModuleFactory> factories = new HashMap<>();
        for (ModuleFactory factory : ServiceLoader.load(ModuleFactory.class)) {
            System.out.println("Found factory " + factory.getImplementationName() + ": " + factory.getClass().getName());
            factories.put(factory.getImplementationName(), factory);
        }
        return factories;
    }

    /** @return the name of the service that a module's reference attribute of this name is set to */
    public static ObjectName serviceName(String attributeName) throws JMException {
        // Keys type=Service,name=attributeName; for "Broker" the name equals the attribute name,
        // which is how configure pairs attributes with services.
        return ObjectName.getInstance("org.taldavo.config:type=Service,name=" + attributeName);
    }

    /**
     * Each service is registered under its own service interface, so validateDependency accepts it
     * only for an attribute that requires that interface.
     */
    public static void registerServices(ConfigManager manager) throws JMException {
        manager.register(serviceName("Broker"), BindingAwareBrokerServiceInterface.class, new StandInService("broker"));
        manager.register(serviceName("RpcRegistry"), RpcProviderRegistryServiceInterface.class, new StandInService("rpc-registry"));
        manager.register(serviceName("NotificationPublishService"), NotificationPublishServiceServiceInterface.class,
                new StandInService("notification-publish-service"));
        manager.register(serviceName("NotificationService"), NotificationServiceServiceInterface.class,
                new StandInService("notification-service"));
        manager.register(serviceName("Mdsalutil"), IMdsalApiManagerServiceInterface.class, new StandInService("mdsalutil"));
        System.out.println("Registered the broker, RPC registry, notification and mdsalutil services");
    }

    /** Creates a module through its factory, then {@link #configure configures} it. */
    public static Module createModule(ModuleFactory factory, String instanceName, ConfigManager manager,
            String... leftUnset) throws JMException {
        // The resolver is keyed by this identifier, so a later reconfigure with the same
        // identifier gets the same resolver and its record of handed-out services.
        ModuleIdentifier identifier = new ModuleIdentifier(factory.getImplementationName(), instanceName);
        Module module = factory.createModule(instanceName, manager.createDependencyResolver(identifier), null);
        configure(module, leftUnset);
        return module;
    }

    /**
     * Registers a module as an MXBean and sets each of its references, but those left unset, to the
     * service of the same name.
     */
    public static void configure(Module module, String... leftUnset) throws JMException {
        register(module);
        // Every exposed attribute is taken as a reference named after its service, e.g.
        // RpcRegistry is set to type=Service,name=RpcRegistry.
        for (MBeanAttributeInfo attribute : SERVER.getMBeanInfo(moduleName(module)).getAttributes()) {
            if (!Arrays.asList(leftUnset).contains(attribute.getName())) {
                setReference(module, attribute.getName(), serviceName(attribute.getName()));
            }
        }
    }

    /** Sets a reference of a registered module through JMX, by attribute name. */
    public static void setReference(Module module, String attributeName, ObjectName service) throws JMException {
        // Going through the MBean server exercises the module's JMX setter; the print reads the
        // value back the same way.
        SERVER.setAttribute(moduleName(module), new Attribute(attributeName, service));
        System.out.println("Set " + attributeName + " of " + module.getIdentifier() + " to "
                + SERVER.getAttribute(moduleName(module), attributeName));
    }

    /** Registers a module as an MXBean, in place of the one of the same identifier before it. */
    private static void register(Module module) throws JMException {
        // Without the unregister, registerMBean would throw InstanceAlreadyExistsException for a
        // reconfigured module or a reused identifier.
        ObjectName name = moduleName(module);
        if (SERVER.isRegistered(name)) {
            SERVER.unregisterMBean(name);
        }
        SERVER.registerMBean(module, name);
        System.out.println("Created " + module.getIdentifier() + ", registered as " + name);
    }

    private static ObjectName moduleName(Module module) throws JMException {
        // E.g. factory=arputil-impl,instance=arputil; ObjectName.getInstance throws if a name
        // holds a character not allowed in an unquoted value, such as a comma.
        return ObjectName.getInstance("org.taldavo.config:type=Module,factory="
                + module.getIdentifier().getFactoryName() + ",instance=" + module.getIdentifier().getInstanceName());
    }

    /**
     * Creates the module that takes over an old one's configuration, and its instance where it can,
     * and registers it in the old one's place.
     */
    public static Module reconfigure(ModuleFactory factory, DynamicMBeanWithInstance old, ConfigManager manager)
            throws Exception {
        ModuleIdentifier identifier = old.getModule().getIdentifier();
        // The old module is passed together with its instance; the tests expect that instance to
        // be kept when nothing changed and closed when a reference or the service behind it
        // changed.
        Module module = factory.createModule(identifier.getInstanceName(), manager.createDependencyResolver(identifier),
                old, null);
        register(module);
        return module;
    }

    /**
     * Callers must keep the returned list for the next round, since the old modules are no longer
     * the registered MBeans.
     */
    private static List<Module> reconfigureAll(Map<String, ModuleFactory> factories, List<Module> oldModules,
            ConfigManager manager) throws Exception {
        List<Module> modules = new ArrayList<>();
        for (Module old : oldModules) {
            ModuleIdentifier identifier = old.getIdentifier();
            Module module = reconfigure(factories.get(identifier.getFactoryName()),
                    new DynamicMBeanWithInstance(old, old.getInstance()), manager);
            module.validate();
            // Reference comparison tells a reused instance from a rebuilt one.
            System.out.println(identifier + ": " + (module.getInstance() == old.getInstance()
                    ? "the same instance " : "the old instance closed, new instance ") + module.getInstance());
            modules.add(module);
        }
        return modules;
    }
}
