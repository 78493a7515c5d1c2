package org.taldavo.yang.gen.v1.urn.taldavo.genius.mdsalutil.rev160406;

import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

/**
 * Service interface under which the mdsalutil service ({@link org.taldavo.genius.mdsalutil.interfaces.IMdsalApiManager})
 * is exported to the modules that reference it.
 */
public interface IMdsalApiManagerServiceInterface extends AbstractServiceInterface {

}
