/*
 * Draws an icon on the HUD while autosprint is on. The constructor registers a render callback
 * once; update only caches the latest value, and on each frame the callback draws the 16 by 16
 * texture autosprint:icon at the spot IndicatorPosition computes from the two sizes taken from
 * method_22683, skipping frames where field_1724 is null.
 */
package org.op.listeners;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.joml.Vector2i;
import org.op.observer.Observer;

@Environment(EnvType.CLIENT)
public class IndicatorObserver implements Observer<Boolean> {
    /**
     * Starts false, so no icon is drawn until an update arrives while this observer is attached.
     */
    private boolean enabled;
    private IndicatorPosition indicatorPosition = IndicatorPosition.HOTBAR_RIGHT;

    public IndicatorObserver() {
        this.enabled = false;
        drawIndicator();
    }

    public void setIndicatorPosition(IndicatorPosition indicatorPosition) {
        this.indicatorPosition = indicatorPosition;
    }

    @Override
    public void update(Boolean oldValue, Boolean newValue) {
        this.enabled = newValue;
    }

    public void drawIndicator() {
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            if(enabled) {
                class_310 client = class_310.method_1551();
                class_2960 texture = new class_2960("autosprint", "icon");
                if (client.field_1724 == null) return;
                
                Vector2i position = getIndicatorPosition();
                drawContext.method_52706(texture, position.x, position.y, 16, 16);
            }
        });
    }

    private Vector2i getIndicatorPosition() {
        class_310 client = class_310.method_1551();
        return indicatorPosition.getPosition(client.method_22683().method_4486(), client.method_22683().method_4502());
    }
}
