/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.api;

/**
 * Name of a module's JMX attribute, shown in the messages about it.
 */
public class JmxAttribute {

    private final String attributeName;

    public JmxAttribute(String attributeName) {
        this.attributeName = attributeName;
    }

    @Override
    public String toString() {
        return attributeName;
    }
}
