/*
 * Declares the mdsalutil service reference of arputil-impl, a ServiceRef placed under a Module,
 * open to augmentation and returned by ArputilImpl.getMdsalutil.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.arputil.impl;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ServiceRef;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.Module;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

/**
 * <p>Service reference to mdsalutil, defined in module <b>arputil-impl</b>.
 *
 */
public interface Mdsalutil
    extends
    ChildOf<Module>,
    Augmentable<Mdsalutil>,
    ServiceRef
{



    /**
     * Shares ArputilImpl's namespace and revision, so the local name mdsalutil alone tells this
     * node apart.
     */
    public static final QName QNAME = org.taldavo.yangtools.yang.common.QName.create("urn:taldavo:genius:arputil:impl","2016-04-06","mdsalutil").intern();


}
