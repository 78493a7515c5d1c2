/*
 * Holds the broker and RPC-registry dependencies of the idmanager-impl module as JMX ObjectNames,
 * checks them, and turns them into live service instances. Setters store the names. validate
 * checks each name against the service interface it must provide and then runs the
 * customValidation hook. resolveDependencies looks up the live instances that the protected
 * getters return. On reconfiguration, canReuseInstance defers to isSame, and reuseInstance hands
 * back the old instance unchanged. Equality and hashing depend only on the module identifier.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406;

import java.util.Objects;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.annotations.RequireInterface;
import org.taldavo.controller.config.spi.AbstractModule;
import org.taldavo.controller.config.yang.md.sal.binding.BindingAwareBrokerServiceInterface;
import org.taldavo.controller.config.yang.md.sal.binding.RpcProviderRegistryServiceInterface;
import org.taldavo.controller.sal.binding.api.BindingAwareBroker;
import org.taldavo.controller.sal.binding.api.RpcProviderRegistry;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ModuleQName(namespace = "urn:taldavo:genius:idmanager:impl", name = "idmanager-impl", revision = "2016-04-06")
public abstract class AbstractIdmanagerImplModule extends
        AbstractModule<AbstractIdmanagerImplModule> implements
        IdmanagerImplModuleMXBean {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractIdmanagerImplModule.class);

    /**
     * Attribute key passed to the resolver with the RpcRegistry name, so validation and lookup are
     * reported against that attribute.
     */
    public static final JmxAttribute rpcRegistryJmxAttribute = new JmxAttribute("RpcRegistry");
    /**
     * Name of the RPC registry dependency; null until setRpcRegistry is called.
     */
    private ObjectName rpcRegistry;
    public static final JmxAttribute brokerJmxAttribute = new JmxAttribute("Broker");
    private ObjectName broker;
    /**
     * Live dependency instances; filled only by resolveDependencies, so they stay null before it
     * runs.
     */
    private RpcProviderRegistry rpcRegistryDependency;
    private BindingAwareBroker brokerDependency;

    public AbstractIdmanagerImplModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver) {
        super(identifier, dependencyResolver);
    }

    /**
     * Reconfiguration constructor: the old module and instance go to the superclass so the reuse
     * check can compare against them.
     */
    public AbstractIdmanagerImplModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver, AbstractIdmanagerImplModule oldModule, AutoCloseable oldInstance) {
        super(identifier, dependencyResolver, oldModule, oldInstance);
    }

    /**
     * The RPC registry is checked before the broker; customValidation is called only after both
     * checks.
     */
    public void validate() {
        // Validate dependencies
        dependencyResolver.validateDependency(RpcProviderRegistryServiceInterface.class, rpcRegistry, rpcRegistryJmxAttribute);
        dependencyResolver.validateDependency(BindingAwareBrokerServiceInterface.class, broker, brokerJmxAttribute);

        customValidation();
    }

    /**
     * Empty by default; subclasses add extra checks here.
     */
    protected void customValidation() {
        // override if custom validation is needed
    }

    /**
     * Returns null if resolveDependencies has not run yet.
     */
    protected final RpcProviderRegistry getRpcRegistryDependency() {
        return this.rpcRegistryDependency;
    }

    protected final BindingAwareBroker getBrokerDependency() {
        return this.brokerDependency;
    }

    /**
     * Resolves the broker first, then the RPC registry, each through its stored name and attribute
     * key.
     */
    @Override
    protected final void resolveDependencies() {
        brokerDependency = dependencyResolver.resolveInstance(BindingAwareBroker.class, broker, brokerJmxAttribute);
        this.rpcRegistryDependency = dependencyResolver.resolveInstance(RpcProviderRegistry.class, rpcRegistry, rpcRegistryJmxAttribute);
    }

    public boolean canReuseInstance(AbstractIdmanagerImplModule oldModule) {
        return isSame(oldModule);
    }

    /**
     * Returns the old instance itself, so a reused module keeps its running service instead of
     * building a new one.
     */
    public AutoCloseable reuseInstance(AutoCloseable oldInstance) {
        return oldInstance;
    }

    /**
     * Compares each dependency name with Objects.deepEquals, so two null names count as equal. A
     * non-null name must also pass canReuseDependency. For example, equal rpcRegistry names where
     * the resolver refuses reuse still give false. A null argument throws
     * IllegalArgumentException.
     */
    public boolean isSame(AbstractIdmanagerImplModule other) {
        if (other == null) {
            throw new IllegalArgumentException("Parameter 'other' is null");
        }
        if (!Objects.deepEquals(this.rpcRegistry, other.rpcRegistry)) {
            return false;
        }
        if (rpcRegistry != null && !dependencyResolver.canReuseDependency(rpcRegistry, rpcRegistryJmxAttribute)) {
            return false;
        }
        if (!Objects.deepEquals(this.broker, other.broker)) {
            return false;
        }
        if (broker != null && !dependencyResolver.canReuseDependency(broker, brokerJmxAttribute)) {
            return false;
        }
        return true;
    }

    /**
     * Only identifier is compared, so two modules with the same identifier but different
     * dependency names are equal; the getClass test keeps subclasses from matching each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AbstractIdmanagerImplModule that = (AbstractIdmanagerImplModule) o;

        return identifier.equals(that.identifier);

    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public ObjectName getRpcRegistry() {
        return rpcRegistry;
    }

    /**
     * The annotation records which service interface the named object must implement; validate
     * checks the same interface.
     */
    @RequireInterface(RpcProviderRegistryServiceInterface.class)
    @Override
    public void setRpcRegistry(ObjectName rpcRegistry) {
        this.rpcRegistry = rpcRegistry;
    }

    @Override
    public ObjectName getBroker() {
        return broker;
    }

    @RequireInterface(BindingAwareBrokerServiceInterface.class)
    @Override
    public void setBroker(ObjectName broker) {
        this.broker = broker;
    }

    /**
     * Returns the shared static logger.
     */
    public Logger getLogger(){
        return LOGGER;
    }
}
