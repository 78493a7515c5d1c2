/*
 * Checks the identity constants of the arputil, idmanager and interfacemanager module types and of
 * the mdsalutil config node. Each QNAME must equal one built from its namespace, revision and
 * local name, and must be the interned instance. Reference classes are loaded by reflection from a
 * package prefix, and their expected local names are derived from the class names.
 */
package org.taldavo.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.ArputilImpl;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.IdmanagerImpl;
import org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration.InterfacemanagerImpl;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.mdsalutil.rev170830.Config;
import org.taldavo.yangtools.yang.common.QName;

public class YangIdentityTest {

    private static final String ARPUTIL = "urn:taldavo:genius:arputil:impl";
    private static final String IDMANAGER = "urn:taldavo:genius:idmanager:impl";
    private static final String INTERFACEMANAGER = "urn:taldavo:genius:interfacemanager:impl";
    /**
     * Shared by the three module types and by assertReferences for every reference class.
     */
    private static final String REVISION = "2016-04-06";

    /**
     * Each prefix ends with a dot, so appending a class name gives a binary name that
     * Class.forName can load.
     */
    private static final String ARPUTIL_REFS = "org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.arputil.impl.";
    private static final String IDMANAGER_REFS = "org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.modules.module.configuration.idmanager.impl.";
    private static final String INTERFACEMANAGER_REFS = "org.taldavo.yang.gen.v1.urn.taldavo.genius.interfacemanager.impl.rev160406.modules.module.configuration.interfacemanager.impl.";

    @Test
    public void eachQNameCarriesItsNamespaceRevisionAndLocalName() throws Exception {
        assertQName(ARPUTIL, REVISION, "arputil-impl", ArputilImpl.QNAME);
        assertQName(ARPUTIL, REVISION, "arputil-impl",
                org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.ArputilImpl.QNAME);
        assertReferences(ARPUTIL, ARPUTIL_REFS, "Broker", "RpcRegistry", "Mdsalutil", "NotificationPublishService", "NotificationService");

        assertQName(IDMANAGER, REVISION, "idmanager-impl", IdmanagerImpl.QNAME);
        assertQName(IDMANAGER, REVISION, "idmanager-impl",
                org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.modules.module.configuration.IdmanagerImpl.QNAME);
        assertReferences(IDMANAGER, IDMANAGER_REFS, "Broker", "RpcRegistry");

        assertQName(INTERFACEMANAGER, REVISION, "interfacemanager-impl", InterfacemanagerImpl.QNAME);
        assertReferences(INTERFACEMANAGER, INTERFACEMANAGER_REFS, "Broker", "Mdsalutil", "RpcRegistry", "NotificationService", "EntityOwnershipService");

        assertQName("urn:taldavo:params:xml:ns:yang:mdsalutil", "2017-08-30", "config", Config.QNAME);
        // Pins QName's string form: namespace, revision and local name, comma-separated in
        // parentheses.
        assertEquals("(urn:taldavo:params:xml:ns:yang:mdsalutil, 2017-08-30, config)", Config.QNAME.toString());
    }

    @Test
    public void configurationCaseSharesTheQNameInstanceOfItsModuleType() {
        // Identity, not equality: the configuration case's QNAME is the same object as the module
        // type's.
        assertSame(ArputilImpl.QNAME,
                org.taldavo.yang.gen.v1.urn.taldavo.genius.arputil.impl.rev160406.modules.module.configuration.ArputilImpl.QNAME);
        assertSame(IdmanagerImpl.QNAME,
                org.taldavo.yang.gen.v1.urn.taldavo.genius.idmanager.impl.rev160406.modules.module.configuration.IdmanagerImpl.QNAME);
    }

    /** Each reference class, named in CamelCase, has the QNAME of its hyphenated local name. */
    private static void assertReferences(String namespace, String packagePrefix, String... classNames) throws Exception {
        for (String className : classNames) {
            // Inserts a hyphen between a lower-case letter and the next capital, then lower-cases,
            // e.g. EntityOwnershipService becomes entity-ownership-service; a run of capitals is
            // not split.
            String localName = className.replaceAll("([a-z])([A-Z])", "$1-$2").toLowerCase();
            // The field is static, so get takes null; a missing class or field ends the test with
            // an exception rather than a failed assertion.
            QName qname = (QName) Class.forName(packagePrefix + className).getField("QNAME").get(null);
            assertQName(namespace, REVISION, localName, qname);
        }
    }

    private static void assertQName(String namespace, String revision, String localName, QName actual) {
        QName expected = QName.create(namespace, revision, localName);
        assertEquals(expected, actual);
        // Passes only if the constant is the very object that interning an equal QName returns.
        assertSame(actual, expected.intern());
    }
}
