/*
 * Holds the five dependency attributes of an arputil-impl module as JMX ObjectNames, set and read
 * through the MXBean getters and setters, and turns them into live service references. validate
 * passes each name to the resolver before customValidation runs. resolveDependencies then looks up
 * the instances, which the protected final getters return, so those getters yield null until it
 * has run. isSame and canReuseInstance decide whether a reconfigured module may keep its old
 * instance, which reuseInstance hands back unchanged. Identity for equals and hashCode rests only
 * on the module identifier.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406;

import java.util.Objects;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.ModuleIdentifier;
import org.taldavo.controller.config.api.annotations.RequireInterface;
import org.taldavo.controller.md.sal.binding.api.NotificationPublishService;
import org.taldavo.controller.md.sal.binding.api.NotificationService;
import org.taldavo.controller.sal.binding.api.BindingAwareBroker;
import org.taldavo.controller.sal.binding.api.RpcProviderRegistry;
import org.taldavo.genius.mdsalutil.interfaces.IMdsalApiManager;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ModuleQName ties the class to the arputil-impl YANG module by namespace, name and revision; the
 * factory carries the same triple.
 */
@ModuleQName(namespace="urn:taldavo:genius:arputil:impl", name="arputil-impl", revision="2016-04-06")
public abstract class AbstractArputilImplModule extends org.taldavo.controller.config.spi.AbstractModule<AbstractArputilImplModule> implements ArputilImplModuleMXBean {

    /**
     * Static and shared by every instance; subclasses reach it through getLogger, so their output
     * is logged under this class's name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractArputilImplModule.class);

    /**
     * Each attribute descriptor like this one travels with its ObjectName into validateDependency,
     * resolveInstance and canReuseDependency, so the resolver can tell which attribute a name
     * belongs to.
     */
    public static final JmxAttribute rpcRegistryJmxAttribute = new JmxAttribute("RpcRegistry");

    /**
     * Configured name of the RPC registry dependency; null until setRpcRegistry stores a value.
     */
    private ObjectName rpcRegistry;

    public static final JmxAttribute notificationPublishServiceJmxAttribute = new JmxAttribute("NotificationPublishService");

    private ObjectName notificationPublishService;

    public static final JmxAttribute brokerJmxAttribute = new JmxAttribute("Broker");

    private ObjectName broker;

    public static final JmxAttribute mdsalutilJmxAttribute = new JmxAttribute("Mdsalutil");

    private ObjectName mdsalutil;

    public static final JmxAttribute notificationServiceJmxAttribute = new JmxAttribute("NotificationService");

    private ObjectName notificationService;

    /**
     * Resolved service objects, written only by resolveDependencies; each one pairs with one of
     * the ObjectName fields above.
     */
    private RpcProviderRegistry rpcRegistryDependency;
    private NotificationPublishService notificationPublishServiceDependency;
    private BindingAwareBroker brokerDependency;
    private IMdsalApiManager mdsalutilDependency;
    private NotificationService notificationServiceDependency;

    /**
     * Constructor for a fresh module with no previous module or running instance.
     */
    public AbstractArputilImplModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver) {
        super(identifier, dependencyResolver);
    }

    /**
     * Constructor for reconfiguration: carries the previous module and its running instance into
     * the superclass.
     */
    public AbstractArputilImplModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver, AbstractArputilImplModule oldModule, java.lang.AutoCloseable oldInstance) {
        super(identifier, dependencyResolver, oldModule, oldInstance);
    }

    @Override
    public void validate(){
        // Validate configuration attributes with dependencies
        dependencyResolver.validateDependency(org.taldavo.controller.config.yang.md.sal.binding.RpcProviderRegistryServiceInterface.class, rpcRegistry, rpcRegistryJmxAttribute);
        // Every dependency gets the same call: the service interface it must provide, its
        // configured ObjectName and its attribute descriptor.
        dependencyResolver.validateDependency(org.taldavo.controller.config.yang.md.sal.binding.impl.NotificationPublishServiceServiceInterface.class, notificationPublishService, notificationPublishServiceJmxAttribute);
        dependencyResolver.validateDependency(org.taldavo.controller.config.yang.md.sal.binding.BindingAwareBrokerServiceInterface.class, broker, brokerJmxAttribute);
        dependencyResolver.validateDependency(org.taldavo.yang.gen.v1.urn.taldavo.genius.mdsalutil.rev160406.IMdsalApiManagerServiceInterface.class, mdsalutil, mdsalutilJmxAttribute);
        dependencyResolver.validateDependency(org.taldavo.controller.config.yang.md.sal.binding.impl.NotificationServiceServiceInterface.class, notificationService, notificationServiceJmxAttribute);

        // Runs only after all five validateDependency calls have returned, so subclass checks come
        // last.
        customValidation();
    }

    /**
     * Hook for custom validation code; called at the end of {@link #validate()}.
     **/
    protected void customValidation(){
        // add custom validation of module attributes here.
    }

    protected final RpcProviderRegistry getRpcRegistryDependency() {
        return rpcRegistryDependency;
    }
    protected final NotificationPublishService getNotificationPublishServiceDependency() {
        return notificationPublishServiceDependency;
    }
    protected final BindingAwareBroker getBrokerDependency() {
        return brokerDependency;
    }
    protected final IMdsalApiManager getMdsalutilDependency() {
        return mdsalutilDependency;
    }
    protected final NotificationService getNotificationServiceDependency() {
        return notificationServiceDependency;
    }

    /**
     * Each lookup pairs the expected Java type with the configured ObjectName. Results overwrite
     * any earlier resolution, so a second call replaces all five references.
     */
    protected final void resolveDependencies(){
        // Resolve dependencies configuration attributes
        notificationPublishServiceDependency = dependencyResolver.resolveInstance(org.taldavo.controller.md.sal.binding.api.NotificationPublishService.class, notificationPublishService, notificationPublishServiceJmxAttribute);
        notificationServiceDependency = dependencyResolver.resolveInstance(org.taldavo.controller.md.sal.binding.api.NotificationService.class, notificationService, notificationServiceJmxAttribute);
        brokerDependency = dependencyResolver.resolveInstance(org.taldavo.controller.sal.binding.api.BindingAwareBroker.class, broker, brokerJmxAttribute);
        mdsalutilDependency = dependencyResolver.resolveInstance(org.taldavo.genius.mdsalutil.interfaces.IMdsalApiManager.class, mdsalutil, mdsalutilJmxAttribute);
        rpcRegistryDependency = dependencyResolver.resolveInstance(org.taldavo.controller.sal.binding.api.RpcProviderRegistry.class, rpcRegistry, rpcRegistryJmxAttribute);
    }

    /**
     * Reuse is allowed exactly when isSame holds for the old module.
     */
    @Override
    public boolean canReuseInstance(AbstractArputilImplModule oldModule){
        return isSame(oldModule);
    }

    /**
     * Returns the running instance as is; it is not rewired to any newly resolved dependencies.
     */
    public java.lang.AutoCloseable reuseInstance(java.lang.AutoCloseable oldInstance){
        return oldInstance;
    }

    /**
     * Compares the five dependency names pairwise in a fixed order and stops at the first
     * difference. A matching non-null name still yields false if canReuseDependency returns false
     * for it. For example, equal broker names whose dependency the resolver refuses to reuse give
     * false. Two null names count as equal and skip the resolver check. A null argument throws
     * IllegalArgumentException rather than returning false.
     */
    public boolean isSame(AbstractArputilImplModule other) {
        if(other == null) {
            throw  new IllegalArgumentException("Parameter 'other' is null");
        }

        // deepEquals treats two nulls as equal and a null against a non-null as different.
        if(!Objects.deepEquals(this.rpcRegistry, other.rpcRegistry)) {
            return false;
        }
        // Check dependency rpcRegistry
        if (this.rpcRegistry != null && !dependencyResolver.canReuseDependency(this.rpcRegistry, rpcRegistryJmxAttribute)) {
            return false;
        }
        if(!Objects.deepEquals(this.notificationPublishService, other.notificationPublishService)) {
            return false;
        }
        // Check dependency notificationPublishService
        if (this.notificationPublishService != null && !dependencyResolver.canReuseDependency(this.notificationPublishService, notificationPublishServiceJmxAttribute)) {
            return false;
        }
        if(!Objects.deepEquals(this.broker, other.broker)) {
            return false;
        }
        // Check dependency broker
        if (this.broker != null && !dependencyResolver.canReuseDependency(this.broker, brokerJmxAttribute)) {
            return false;
        }
        if(!Objects.deepEquals(this.mdsalutil, other.mdsalutil)) {
            return false;
        }
        // Check dependency mdsalutil
        if (this.mdsalutil != null && !dependencyResolver.canReuseDependency(this.mdsalutil, mdsalutilJmxAttribute)) {
            return false;
        }
        if(!Objects.deepEquals(this.notificationService, other.notificationService)) {
            return false;
        }
        // Check dependency notificationService
        if (this.notificationService != null && !dependencyResolver.canReuseDependency(this.notificationService, notificationServiceJmxAttribute)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Two modules are equal when they have the same runtime class and the same identifier.
        // Configured dependencies play no part, so isSame, not equals, compares configurations.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AbstractArputilImplModule that = (AbstractArputilImplModule)o;
        return identifier.equals(that.identifier);
    }

    @Override
    public int hashCode() {
        // Uses only the identifier, which keeps it consistent with equals.
        return this.identifier.hashCode();
    }

    @Override
    public ObjectName getRpcRegistry() {
        return rpcRegistry;
    }

    /**
     * RequireInterface records the service interface an assigned name must provide. The setter
     * stores the value without checking it; validate does the check.
     */
    @Override
    @RequireInterface(org.taldavo.controller.config.yang.md.sal.binding.RpcProviderRegistryServiceInterface.class)
    public void setRpcRegistry(ObjectName rpcRegistry) {
        this.rpcRegistry = rpcRegistry;
    }

    @Override
    public ObjectName getNotificationPublishService() {
        return notificationPublishService;
    }

    @Override
    @RequireInterface(org.taldavo.controller.config.yang.md.sal.binding.impl.NotificationPublishServiceServiceInterface.class)
    public void setNotificationPublishService(ObjectName notificationPublishService) {
        this.notificationPublishService = notificationPublishService;
    }

    @Override
    public ObjectName getBroker() {
        return broker;
    }

    @Override
    @RequireInterface(org.taldavo.controller.config.yang.md.sal.binding.BindingAwareBrokerServiceInterface.class)
    public void setBroker(ObjectName broker) {
        this.broker = broker;
    }

    @Override
    public ObjectName getMdsalutil() {
        return mdsalutil;
    }

    @Override
    @RequireInterface(org.taldavo.yang.gen.v1.urn.taldavo.genius.mdsalutil.rev160406.IMdsalApiManagerServiceInterface.class)
    public void setMdsalutil(ObjectName mdsalutil) {
        this.mdsalutil = mdsalutil;
    }

    @Override
    public ObjectName getNotificationService() {
        return notificationService;
    }

    @Override
    @RequireInterface(org.taldavo.controller.config.yang.md.sal.binding.impl.NotificationServiceServiceInterface.class)
    public void setNotificationService(ObjectName notificationService) {
        this.notificationService = notificationService;
    }

    public Logger getLogger() {
      return LOGGER;
    }
}
