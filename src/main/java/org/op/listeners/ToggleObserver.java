package org.op.listeners;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.op.observer.BooleanProperty;
import org.op.observer.Observer;

@Environment(EnvType.CLIENT)
public class ToggleObserver implements Observer<Boolean> {
    /**
     * Mirrors the latest value this observer was told of, so a detached observer (mod disabled)
     * forces no sprint.
     */
    private boolean attachedValue;
    
    /**
     * The tick callback forces sprinting every tick while the property is true and this observer,
     * attached while the mod is enabled, has been told so.
     */
    public ToggleObserver(final BooleanProperty enabled) {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.field_1724 == null) {
				return;
			}
			if (enabled.get() && attachedValue) {
				client.field_1724.method_5728(true);    // Enable sprinting
			}
        });
    }
    
    @Override
    public void update(Boolean oldValue, Boolean newValue) {
        attachedValue = newValue;
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) {
			return;
		}
        // Holds forward on any true. It releases forward only on a true-to-false change, so
        // false-to-false leaves the key alone.
        if(newValue) {
            class_304.method_1416(client.field_1690.field_1894.method_1429(), true);
        }
        if(oldValue && !newValue) {
            class_304.method_1416(client.field_1690.field_1894.method_1429(), false);
        }
    }
}
