/*
 * Types the entity ownership service reference held by the module configuration as a ServiceRef
 * child of Module that accepts augmentations, and getEntityOwnershipService returns it.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration.interfacemanager.impl;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ServiceRef;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.Module;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

public interface EntityOwnershipService
    extends
    ChildOf<Module>,
    Augmentable<EntityOwnershipService>,
    ServiceRef
{

    /**
     * Gives the hyphenated schema name for this node, while the Java type uses camel case.
     */
    public static final QName QNAME = QName.create("urn:taldavo:genius:interfacemanager:impl","2016-04-06","entity-ownership-service").intern();

}
