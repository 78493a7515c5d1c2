/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.spi;

import org.taldavo.controller.config.api.ModuleIdentifier;

/**
 * A configured module: validated by the host, which then takes its instance.
 */
public interface Module {

    ModuleIdentifier getIdentifier();

    void validate();

    AutoCloseable getInstance();
}
