/*
 * Observer that, on a real change of the autosprint value, writes the new value into the option
 * returned by field_1690.method_42423(); calls with equal old and new values change nothing.
 */
package org.op.listeners;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.op.observer.Observer;

@Environment(EnvType.CLIENT)
public class AutoJumpObserver implements Observer<Boolean> {

    @Override
    public void update(Boolean oldValue, Boolean newValue) {
        if(newValue == oldValue) return;
        if(newValue) {
            class_310 client = class_310.method_1551();
            client.field_1690.method_42423().method_41748(true);
        } else {
            class_310 client = class_310.method_1551();
            client.field_1690.method_42423().method_41748(false);
        }
    }
}
