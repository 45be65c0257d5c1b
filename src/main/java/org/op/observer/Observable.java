package org.op.observer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * An observable interface that is intended to be used to implement own listeners with any supported values.
 *
 * @see Observer
 */
@Environment(EnvType.CLIENT)
public interface Observable {

    /**
     * The wildcard accepts observers of any value type, unchecked here.
     */
    void addObserver(Observer<?> observer);

    void removeObserver(Observer<?> observer);

    void notifyObservers();
}
