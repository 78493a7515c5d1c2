/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.api;

import java.util.Objects;

/**
 * Names a module: the factory that creates it and its instance name.
 */
public class ModuleIdentifier {

    private final String factoryName;
    private final String instanceName;

    public ModuleIdentifier(String factoryName, String instanceName) {
        this.factoryName = Objects.requireNonNull(factoryName);
        this.instanceName = Objects.requireNonNull(instanceName);
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getInstanceName() {
        return instanceName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ModuleIdentifier that = (ModuleIdentifier) o;
        return factoryName.equals(that.factoryName) && instanceName.equals(that.instanceName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(factoryName, instanceName);
    }

    @Override
    public String toString() {
        return factoryName + ":" + instanceName;
    }
}
