/*
 * Concrete factory whose naming and creation logic all come from
 * AbstractIdmanagerImplModuleFactory.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406;

public class IdmanagerImplModuleFactory extends AbstractIdmanagerImplModuleFactory {

}
