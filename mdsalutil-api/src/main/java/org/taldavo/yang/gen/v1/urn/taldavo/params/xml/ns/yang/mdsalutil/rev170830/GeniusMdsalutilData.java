/*
 * Top-level data root whose getter returns the Config container or null when absent, so callers
 * must null-check before reading its flag.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.mdsalutil.rev170830;

import org.eclipse.jdt.annotation.Nullable;
import org.taldavo.yangtools.yang.binding.DataRoot;

public interface GeniusMdsalutilData
        extends DataRoot
{
    /**
     * @return It returns the parameters that decides whether upgrade is in progress or not.
     *
     */
    public @Nullable Config getConfig();
}
