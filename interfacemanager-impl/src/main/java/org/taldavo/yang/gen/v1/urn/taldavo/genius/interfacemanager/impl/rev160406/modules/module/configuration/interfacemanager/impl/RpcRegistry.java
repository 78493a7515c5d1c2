/*
 * Types the RPC registry reference in the module configuration as a ServiceRef child of Module
 * that can be augmented, and InterfacemanagerImpl returns it from getRpcRegistry.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration.interfacemanager.impl;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ServiceRef;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.Module;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

public interface RpcRegistry
    extends
    ChildOf<Module>,
    Augmentable<RpcRegistry>,
    ServiceRef
{

    /**
     * Gives the schema name of this reference, built and interned the same way as the other
     * QNAMEs.
     */
    public static final QName QNAME = QName.create("urn:taldavo:genius:interfacemanager:impl","2016-04-06","rpc-registry").intern();

}
