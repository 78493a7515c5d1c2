/*
 * Declares the JMX attributes of the module: a getter and setter pair for each of five
 * dependencies, each held as an ObjectName naming the service the module relies on.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406;

import javax.management.ObjectName;

public interface ArputilImplModuleMXBean {

    public ObjectName getRpcRegistry();
    public void setRpcRegistry(ObjectName rpcRegistry);
    public ObjectName getNotificationPublishService();
    public void setNotificationPublishService(ObjectName notificationPublishService);
    public ObjectName getBroker();
    public void setBroker(ObjectName broker);
    public ObjectName getMdsalutil();
    public void setMdsalutil(ObjectName mdsalutil);
    public ObjectName getNotificationService();
    public void setNotificationService(ObjectName notificationService);
}
