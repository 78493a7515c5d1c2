/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.api;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

/**
 * Checks and resolves the service references (ObjectNames) of one module.
 */
public interface DependencyResolver {

    /**
     * Throws an exception naming the attribute when the reference is not set, names no service,
     * or names one that does not provide the expected service interface.
     */
    void validateDependency(Class<? extends AbstractServiceInterface> expectedServiceInterface, ObjectName objectName,
            JmxAttribute jmxAttribute);

    <T> T resolveInstance(Class<T> expectedType, ObjectName objectName, JmxAttribute jmxAttribute);

    /**
     * @return whether the service under this name is still the one resolved before, so that a module
     *         that depends on it may keep its instance
     */
    boolean canReuseDependency(ObjectName objectName, JmxAttribute jmxAttribute);
}
