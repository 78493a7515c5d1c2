/*
 * Attributes the module exposes over JMX: its broker and RPC-registry dependencies, each read and
 * written as an ObjectName.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406;

import javax.management.ObjectName;

public interface IdmanagerImplModuleMXBean {

    public abstract ObjectName getRpcRegistry();
    public abstract void setRpcRegistry(ObjectName rpcRegistry);

    public abstract ObjectName getBroker();
    public abstract void setBroker(ObjectName broker);


}
