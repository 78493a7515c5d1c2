/*
 * Checks the module lifecycle through Main's helpers, for both factories: creation and
 * instantiation, validation messages, and when reconfiguration keeps or closes an old instance. It
 * also checks the takeover of a module of another class. Each test has its own ConfigManager with
 * the five services registered before it runs. Modules still go onto the shared platform MBean
 * server, where register replaces any MBean with the same identifier left by an earlier test.
 */
package org.taldavo.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.manager.ConfigManager;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.controller.config.yang.md.sal.binding.BindingAwareBrokerServiceInterface;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.AbstractArputilImplModule;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.ArputilImplModule;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.ArputilImplModuleFactory;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.IdmanagerImplModule;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.IdmanagerImplModuleFactory;

public class ModuleLifecycleTest {

    /**
     * JUnit creates a new test object per test method, so resolvers and their handed-out records
     * never carry from one test to the next.
     */
    private final ConfigManager manager = new ConfigManager();
    private final Map<String, ModuleFactory> factories = Main.loadFactories();
    private final List<ModuleFactory> bothFactories = List.of(factories.get("arputil-impl"), factories.get("idmanager-impl"));

    /** An old instance that records being closed. */
    private static final class OldInstance implements AutoCloseable {
        /**
         * Set by close, so a test can tell whether reconfiguration dropped the instance it was
         * handed.
         */
        private boolean closed;

        @Override
        public void close() {
            closed = true;
        }
    }

    /** An arputil module of another class, as after the module's class was reloaded. */
    public static final class ReloadedArputilModule extends AbstractArputilImplModule {
        public ReloadedArputilModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver) {
            super(identifier, dependencyResolver);
        }

        @Override
        protected AutoCloseable createInstance() {
            return () -> { };
        }
    }

    @Before
    public void registerServices() throws Exception {
        Main.registerServices(manager);
    }

    @Test
    public void eachModuleIsCreatedConfiguredValidatedAndInstantiated() throws Exception {
        for (ModuleFactory factory : bothFactories) {
            // Both factories use the instance name "created", but the ObjectName includes the
            // factory, so neither replaces the other.
            Module module = Main.createModule(factory, "created", manager);
            module.validate();
            AutoCloseable instance = module.getInstance();
            assertNotNull(instance);
            assertSame(instance, module.getInstance());
        }
    }

    @Test
    public void validationRefusesAnUnsetOrWrongInterfaceReferenceNamingTheAttribute() throws Exception {
        for (ModuleFactory factory : bothFactories) {
            // Broker stays null, so the manager's look-up reports it as not set.
            Module unset = Main.createModule(factory, "unset", manager, "Broker");
            assertEquals("Broker is not set", assertThrows(IllegalArgumentException.class, unset::validate).getMessage());

            Module wrong = Main.createModule(factory, "wrong", manager);
            // The name resolves, but its registration carries the broker interface, which is not
            // assignable to the RPC registry interface, so the message names the attribute and
            // both interfaces.
            Main.setReference(wrong, "RpcRegistry", Main.serviceName("Broker"));
            String message = assertThrows(IllegalArgumentException.class, wrong::validate).getMessage();
            assertTrue(message, message.startsWith("RpcRegistry: "));
            assertTrue(message, message.endsWith("not RpcProviderRegistryServiceInterface"));
        }
    }

    @Test
    public void reconfigurationReusesTheInstanceUnlessAReferenceOrDependencyChanged() throws Exception {
        // A second broker-typed service, so the reference can change to a name that still
        // validates.
        manager.register(Main.serviceName("OtherBroker"), BindingAwareBrokerServiceInterface.class,
                new Main.StandInService("other broker"));
        List<Module> oldModules = new ArrayList<>();
        for (ModuleFactory factory : bothFactories) {
            Module old = Main.createModule(factory, "reconfigured", manager);
            // Forces instantiation; canReuseDependency is false for any name the resolver never
            // handed out, so reuse below depends on this.
            old.getInstance();
            oldModules.add(old);

            OldInstance unchanged = new OldInstance();
            // Nothing changed, so the instance handed in comes back unclosed even though the old
            // module did not build it.
            assertSame(unchanged, Main.reconfigure(factory, new DynamicMBeanWithInstance(old, unchanged), manager).getInstance());
            assertFalse(unchanged.closed);

            OldInstance referenceChanged = new OldInstance();
            Module module = Main.reconfigure(factory, new DynamicMBeanWithInstance(old, referenceChanged), manager);
            // Changing Broker after reconfigure but before getInstance makes the new module
            // rebuild and close the handed-in instance.
            Main.setReference(module, "Broker", Main.serviceName("OtherBroker"));
            assertNotSame(referenceChanged, module.getInstance());
            assertTrue(referenceChanged.closed);
        }

        // Both modules were handed the broker: each rebuilds once it is registered anew.
        manager.register(Main.serviceName("Broker"), BindingAwareBrokerServiceInterface.class, new Main.StandInService("broker 2"));
        // Each identifier keeps its resolver, which still holds the first broker registration; the
        // new one is a different object.
        for (int i = 0; i < oldModules.size(); i++) {
            OldInstance dependencyChanged = new OldInstance();
            // Index i pairs each old module with its factory because both lists were filled in the
            // same order.
            Module module = Main.reconfigure(bothFactories.get(i), new DynamicMBeanWithInstance(oldModules.get(i), dependencyChanged), manager);
            assertNotSame(dependencyChanged, module.getInstance());
            assertTrue(module.getIdentifier() + " kept its old instance", dependencyChanged.closed);
        }
    }

    @Test
    public void aModuleOfAnotherClassIsTakenOverAttributeByAttributeAndTheDeprecatedFormRefuses() throws Exception {
        // Uses the arputil factory name, so the resolver and MBean name match those of a module
        // the factory would create itself.
        ModuleIdentifier reloadedIdentifier = new ModuleIdentifier("arputil-impl", "reloaded");
        Module reloaded = new ReloadedArputilModule(reloadedIdentifier, manager.createDependencyResolver(reloadedIdentifier));
        Main.configure(reloaded);
        // The old module is not an ArputilImplModule, yet each reference must come over, one
        // attribute at a time.
        ArputilImplModule arputil = (ArputilImplModule) factories.get("arputil-impl").createModule("reloaded",
                manager.createDependencyResolver(reloadedIdentifier), new DynamicMBeanWithInstance(reloaded, null), null);
        assertEquals(List.of(Main.serviceName("RpcRegistry"), Main.serviceName("NotificationPublishService"),
                Main.serviceName("Broker"), Main.serviceName("Mdsalutil"), Main.serviceName("NotificationService")),
                List.of(arputil.getRpcRegistry(), arputil.getNotificationPublishService(), arputil.getBroker(),
                        arputil.getMdsalutil(), arputil.getNotificationService()));

        // From the arputil module, the idmanager module is expected to pick up the RpcRegistry and
        // Broker references it shares with it.
        IdmanagerImplModule idmanager = (IdmanagerImplModule) factories.get("idmanager-impl").createModule("reloaded",
                manager.createDependencyResolver(reloadedIdentifier), new DynamicMBeanWithInstance(arputil, null), null);
        assertEquals(List.of(Main.serviceName("RpcRegistry"), Main.serviceName("Broker")),
                List.of(idmanager.getRpcRegistry(), idmanager.getBroker()));

        DynamicMBeanWithInstance old = new DynamicMBeanWithInstance(reloaded, null);
        // handleChangedClass is expected to refuse on both factories with
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class,
                () -> ((ArputilImplModuleFactory) factories.get("arputil-impl")).handleChangedClass(old));
        assertThrows(UnsupportedOperationException.class,
                () -> ((IdmanagerImplModuleFactory) factories.get("idmanager-impl")).handleChangedClass(old));
    }
}
