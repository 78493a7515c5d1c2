/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.sal.binding.api;

public interface BindingAwareBroker {
}
