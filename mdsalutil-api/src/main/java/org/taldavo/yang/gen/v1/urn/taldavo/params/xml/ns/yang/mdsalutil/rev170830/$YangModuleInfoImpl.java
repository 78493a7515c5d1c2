package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.mdsalutil.rev170830;

import org.eclipse.jdt.annotation.NonNull;
import org.taldavo.yangtools.yang.common.QName;

/**
 * Identity of the mdsalutil module, revision 2017-08-30, whose nodes this package holds.
 */
public final class $YangModuleInfoImpl {

    private static final String NAMESPACE = "urn:taldavo:params:xml:ns:yang:mdsalutil";
    private static final String REVISION = "2017-08-30";

    private $YangModuleInfoImpl() {
    }

    /**
     * @return the interned QName of the node with this local name in this module
     */
    public static @NonNull QName qnameOf(String localName) {
        return QName.create(NAMESPACE, REVISION, localName).intern();
    }
}
