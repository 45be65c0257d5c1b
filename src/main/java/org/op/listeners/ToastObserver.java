package org.op.listeners;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.op.observer.Observer;

/**
 * Same as ChatMessageObserver, but the message is shown above the hotbar. It is skipped
 * when the value is unchanged or there is no player.
 */
@Environment(EnvType.CLIENT)
public class ToastObserver implements Observer<Boolean> {
    
    @Override
    public void update(Boolean oldValue, Boolean newValue) {
        if(newValue == oldValue) return;

        class_310 client = class_310.method_1551();
        String message = newValue ? "AutoSprint enabled" : "AutoSprint disabled";
        if (client.field_1724 == null) return;
        client.field_1724.method_7353(class_2561.method_30163(message), true);	// Shown above the hotbar
    }
}
