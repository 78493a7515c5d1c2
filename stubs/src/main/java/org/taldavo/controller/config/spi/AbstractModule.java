/*
 * Stand-in for the controller framework type of this name, which no registry serves:
 * only what this project calls.
 */
package org.taldavo.controller.config.spi;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.ModuleIdentifier;

/**
 * Base of the generated modules: keeps the old module and instance that a reconfiguration hands in,
 * and on the first {@link #getInstance()} either reuses the old instance or closes it and creates
 * a new one.
 */
public abstract class AbstractModule<M extends AbstractModule<M>> implements Module {

    protected final ModuleIdentifier identifier;
    protected final DependencyResolver dependencyResolver;
    private final M oldModule;
    private final AutoCloseable oldInstance;
    private AutoCloseable instance;

    public AbstractModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver) {
        this(identifier, dependencyResolver, null, null);
    }

    public AbstractModule(ModuleIdentifier identifier, DependencyResolver dependencyResolver, M oldModule,
            AutoCloseable oldInstance) {
        this.identifier = identifier;
        this.dependencyResolver = dependencyResolver;
        this.oldModule = oldModule;
        this.oldInstance = oldInstance;
    }

    @Override
    public ModuleIdentifier getIdentifier() {
        return identifier;
    }

    @Override
    public final AutoCloseable getInstance() {
        if (instance == null) {
            if (oldModule != null && canReuseInstance(oldModule)) {
                resolveDependencies();
                instance = reuseInstance(oldInstance);
            } else {
                if (oldInstance != null) {
                    try {
                        oldInstance.close();
                    } catch (Exception e) {
                        throw new IllegalStateException("Closing the old instance of " + identifier + " failed", e);
                    }
                }
                resolveDependencies();
                instance = createInstance();
            }
        }
        return instance;
    }

    protected abstract void resolveDependencies();

    public abstract boolean canReuseInstance(M oldModule);

    public abstract AutoCloseable reuseInstance(AutoCloseable oldInstance);

    protected abstract AutoCloseable createInstance();
}
