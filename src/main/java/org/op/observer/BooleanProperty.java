package org.op.observer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * An {@link ObjectProperty} for values of type {@link Boolean}.
 */
@Environment(EnvType.CLIENT)
public class BooleanProperty extends ObjectProperty<Boolean> {

    /**
     * Passes the initial value straight to the ObjectProperty constructor.
     */
    public BooleanProperty(Boolean value) {
        super(value);
    }
}
