/*
 * Concrete factory that adds nothing and inherits all creation and copying logic unchanged.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406;

public class ArputilImplModuleFactory extends AbstractArputilImplModuleFactory{
}
