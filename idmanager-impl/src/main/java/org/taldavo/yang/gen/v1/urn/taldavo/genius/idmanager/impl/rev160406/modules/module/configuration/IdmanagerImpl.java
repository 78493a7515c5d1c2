/*
 * Data view of the idmanager-impl configuration container, giving access to its broker and
 * RPC-registry children. It is a DataObject, can carry augmentations, and serves as this module's
 * Configuration.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.modules.module.configuration;

import org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.modules.module.configuration.idmanager.impl.Broker;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.modules.module.configuration.idmanager.impl.RpcRegistry;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.module.Configuration;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Configuration container of module <b>idmanager-impl</b>, holding the broker
 * and rpc-registry service references.
 */
public interface IdmanagerImpl
    extends
    DataObject,
    Augmentable<org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.modules.module.configuration.IdmanagerImpl>,
    Configuration
{



    /**
     * Reuses the module-type QName from the rev160406 IdmanagerImpl class, so the configuration
     * container and the module type share one identifier.
     */
    public static final QName QNAME = org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.IdmanagerImpl.QNAME;

    /**
     * Returns the configured broker reference child.
     */
    Broker getBroker();

    /**
     * Returns the configured RPC-registry reference child.
     */
    RpcRegistry getRpcRegistry();

}
