/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.api.annotations;

/**
 * Marker of a service interface: the type under which a module exports a service.
 */
public interface AbstractServiceInterface {
}
