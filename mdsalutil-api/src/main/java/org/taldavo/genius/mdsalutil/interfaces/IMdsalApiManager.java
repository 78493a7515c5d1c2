package org.taldavo.genius.mdsalutil.interfaces;

/**
 * The mdsalutil service: the MD-SAL utilities that other modules, such as arputil-impl, are handed
 * as their mdsalutil dependency.
 */
public interface IMdsalApiManager {

}
