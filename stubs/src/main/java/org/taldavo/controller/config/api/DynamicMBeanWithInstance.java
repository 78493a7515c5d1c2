/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.api;

import org.taldavo.controller.config.spi.Module;

/**
 * A module of the running configuration paired with its instance.
 */
public class DynamicMBeanWithInstance {

    private final Module module;
    private final AutoCloseable instance;

    public DynamicMBeanWithInstance(Module module, AutoCloseable instance) {
        this.module = module;
        this.instance = instance;
    }

    public Module getModule() {
        return module;
    }

    public AutoCloseable getInstance() {
        return instance;
    }
}
