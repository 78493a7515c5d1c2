/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.api;

/**
 * Gives the dependency resolver with which a module is created.
 */
public interface DependencyResolverFactory {

    DependencyResolver createDependencyResolver(ModuleIdentifier identifier);
}
