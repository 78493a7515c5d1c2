/*
 * Declares the typed binding for the "broker" node of a config module: a child of Module that can
 * carry augmentations and that acts as a service reference, named by its QName.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.modules.module.configuration.idmanager.impl;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ServiceRef;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.Module;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

public interface Broker
    extends
    ChildOf<Module>,
    Augmentable<Broker>,
    ServiceRef
{

    /**
     * Namespace, revision and local name together identify this node, and intern() lets equal
     * QNames share one instance.
     */
    public static final QName QNAME = QName.create("urn:taldavo:genius:idmanager:impl","2016-04-06","broker").intern();

}
