package org.op.observer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * An observer interface that is intended to be used to implement own listeners with any supported values.
 *
 * @param <T> The value type that is observed.
 * @see Observable
 */
@Environment(EnvType.CLIENT)
public interface Observer<T> {

    /**
     * Gets the previous value alongside the new one for comparison.
     */
    void update(T oldValue, T newValue);
}
