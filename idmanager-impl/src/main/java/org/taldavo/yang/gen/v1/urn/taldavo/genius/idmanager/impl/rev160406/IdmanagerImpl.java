/*
 * Identifies the idmanager-impl module type by a QName built from namespace, revision and local
 * name, interned so equal QNames share one object.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ModuleType;
import org.taldavo.yangtools.yang.common.QName;

public abstract class IdmanagerImpl extends ModuleType {
    /**
     * identifier idmanager-impl
     */
    public static final QName QNAME = QName.create("urn:taldavo:genius:idmanager:impl", "2016-04-06","idmanager-impl").intern();



}
