/*
 * Defines a container type that exposes one optional upgrade-in-progress flag, which may be unset.
 * It is a child of the GeniusMdsalutilData root and can carry augmentations. Callers reach it
 * through that root's getter.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.mdsalutil.rev170830;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

/**
 * This container holds the values of upgrade-in-progress boolean.
 *
 *
 */
public interface Config
    extends
    ChildOf<GeniusMdsalutilData>,
    Augmentable<Config>
{

    /**
     * Schema identifier for this container, obtained from $YangModuleInfoImpl for the local name
     * config.
     */
    public static final @NonNull QName QNAME = $YangModuleInfoImpl.qnameOf("config");

    /**
     * @return false, if upgrade-in-progress is false.
     *         true, if upgrade-in-progress is true.
     *         null, if upgrade-in-progress is not set.
     *
     */
    public @Nullable Boolean isUpgradeInProgress();

}
