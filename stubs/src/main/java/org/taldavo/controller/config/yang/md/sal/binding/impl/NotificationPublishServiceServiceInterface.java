/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.yang.md.sal.binding.impl;

import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

public interface NotificationPublishServiceServiceInterface extends AbstractServiceInterface {
}
