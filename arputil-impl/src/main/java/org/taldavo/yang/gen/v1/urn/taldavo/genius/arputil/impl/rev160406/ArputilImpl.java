/*
 * Identifies the arputil-impl module type through QNAME, built from the same namespace, revision
 * and name as the ModuleQName annotations.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ModuleType;
import org.taldavo.yangtools.yang.common.QName;

public abstract class ArputilImpl extends ModuleType {

    public static final QName QNAME = QName.create("urn:taldavo:genius:arputil:impl","2016-04-06","arputil-impl").intern();
}
