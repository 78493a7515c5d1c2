/*
 * Describes a module's configuration as a data object that can carry augmentations and plugs into
 * the generic module Configuration type. It holds five service references, each typed by one of
 * the sibling interfaces, and consumers read them through the getters below.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration;

import org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration.interfacemanager.impl.Broker;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration.interfacemanager.impl.EntityOwnershipService;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration.interfacemanager.impl.Mdsalutil;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration.interfacemanager.impl.NotificationService;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration.interfacemanager.impl.RpcRegistry;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.module.Configuration;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

public interface InterfacemanagerImpl
    extends
    DataObject,
    Augmentable<InterfacemanagerImpl>,
    Configuration
{

    /**
     * Identifies this configuration node. All six QNAMEs here share the same namespace and
     * revision and differ only in local name, and interning lets equal names share one instance.
     */
    public static final QName QNAME = QName.create("urn:taldavo:genius:interfacemanager:impl","2016-04-06","interfacemanager-impl").intern();

    Broker getBroker();

    Mdsalutil getMdsalutil();

    RpcRegistry getRpcRegistry();

    NotificationService getNotificationService();

    EntityOwnershipService getEntityOwnershipService();

}
