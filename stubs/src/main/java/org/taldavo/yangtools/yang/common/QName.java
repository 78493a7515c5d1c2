/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.yangtools.yang.common;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Qualified name of a YANG node: the namespace and revision of its module and its local name.
 */
public final class QName {

    private static final Map<QName, QName> INTERNED = new ConcurrentHashMap<>();

    private final String namespace;
    private final String revision;
    private final String localName;

    private QName(String namespace, String revision, String localName) {
        this.namespace = Objects.requireNonNull(namespace);
        this.revision = Objects.requireNonNull(revision);
        this.localName = Objects.requireNonNull(localName);
    }

    public static QName create(String namespace, String revision, String localName) {
        return new QName(namespace, revision, localName);
    }

    /**
     * @return the one shared instance of all QNames equal to this one
     */
    public QName intern() {
        QName interned = INTERNED.putIfAbsent(this, this);
        return interned == null ? this : interned;
    }

    public String getLocalName() {
        return localName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QName)) {
            return false;
        }
        QName that = (QName) o;
        return namespace.equals(that.namespace) && revision.equals(that.revision) && localName.equals(that.localName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, revision, localName);
    }

    @Override
    public String toString() {
        return "(" + namespace + ", " + revision + ", " + localName + ")";
    }
}
