/*
 * Models the configuration data of the arputil-impl module as a data object that other modules may
 * augment and that can stand wherever a module's Configuration is expected. Its five getters each
 * return a reference to one service the module depends on, and each reference has its own
 * ServiceRef type in the arputil.impl package.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration;

import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.arputil.impl.Broker;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.arputil.impl.Mdsalutil;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.arputil.impl.NotificationPublishService;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.arputil.impl.NotificationService;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.arputil.impl.RpcRegistry;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.module.Configuration;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

/**
 * <p>Configuration of the <b>arputil-impl</b> module, holding references to the services it uses.
 *
 */
public interface ArputilImpl
    extends
    DataObject,
    Augmentable<org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.ArputilImpl>,
    Configuration
{



    /**
     * Names this node by namespace, revision and the local name arputil-impl, and interns it so
     * equal names can share one instance.
     */
    public static final QName QNAME = org.taldavo.yangtools.yang.common.QName.create("urn:taldavo:genius:arputil:impl","2016-04-06","arputil-impl").intern();

    Broker getBroker();

    RpcRegistry getRpcRegistry();

    Mdsalutil getMdsalutil();

    NotificationPublishService getNotificationPublishService();

    NotificationService getNotificationService();

}
