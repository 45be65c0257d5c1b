/*
 * Owns the autosprint on/off value as a BooleanProperty that starts false, plus one instance of
 * each observer. The config decides which observers are attached to that property, while toggle
 * and disable change its value for the attached observers to react to. The constructor registers
 * load and save listeners and then applies the current config once, so AutoSprintConfig must
 * already be registered with AutoConfig, as AutoSprintClient does before it creates the handler.
 */
package org.op;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1269;

import org.op.listeners.AutoJumpObserver;
import org.op.listeners.ChatMessageObserver;
import org.op.listeners.IndicatorObserver;
import org.op.listeners.ToastObserver;
import org.op.listeners.ToggleObserver;
import org.op.observer.BooleanProperty;

@Environment(EnvType.CLIENT)
public class AutoSprintHandler {
    private final BooleanProperty enabled;
    private final ToggleObserver toggleObserver;
    private final ChatMessageObserver chatMessageObserver;
    private final ToastObserver toastObserver;
    private final IndicatorObserver indicatorObserver;
    private final AutoJumpObserver autoJumpObserver;

    /**
     * Observers are built before the listeners are registered and the config is applied, since
     * both of those paths pass these fields to the property; the IndicatorObserver constructor
     * also registers its HUD callback at this point.
     */
    public AutoSprintHandler() {
        enabled = new BooleanProperty(false);
        toggleObserver = new ToggleObserver(enabled);
        chatMessageObserver = new ChatMessageObserver();
        toastObserver = new ToastObserver();
        indicatorObserver = new IndicatorObserver();
        autoJumpObserver = new AutoJumpObserver();
        registerConfigListeners();
        // Applies the config already held, so observers are attached from the start and not only
        // after the next load or save.
        updateListeners(AutoConfig.getConfigHolder(AutoSprintConfig.class).getConfig());
    }

    private void registerConfigListeners() {
        AutoConfig.getConfigHolder(AutoSprintConfig.class).registerLoadListener((manager, configData) -> {
            updateListeners(configData);
            return class_1269.field_5812;
        });
        AutoConfig.getConfigHolder(AutoSprintConfig.class).registerSaveListener((manager, configData) -> {
            updateListeners(configData);
            return class_1269.field_5812;
        });
    }

    /**
     * Each boolean setting attaches its observer when true and detaches it when false; the
     * indicator position is set even when showIcon is false, so it is ready if the icon is later
     * switched on.
     */
    private void updateListeners(AutoSprintConfig configData) {
        toggleMod(configData.enabled);
        toggleChatMessage(configData.showChatMessage);
        toggleToast(configData.showToast);
        toggleIcon(configData.showIcon);
        toggleAutoJump(configData.autoJumpDuringSprint);
        indicatorObserver.setIndicatorPosition(configData.indicatorPosition);
    }

    /**
     * Does not change the on/off value; it only attaches or detaches toggleObserver, the observer
     * that forces sprinting.
     */
    public void toggleMod(boolean enable) {
        if (enable) {
            enabled.addObserver(toggleObserver);
        } else {
            enabled.removeObserver(toggleObserver);
        }
    }

    public void toggleChatMessage(boolean enable) {
        if (enable) {
            enabled.addObserver(chatMessageObserver);
        } else {
            enabled.removeObserver(chatMessageObserver);
        }
    }

    public void toggleToast(boolean enable) {
        if (enable) {
            enabled.addObserver(toastObserver);
        } else {
            enabled.removeObserver(toastObserver);
        }
    }

    public void toggleIcon(boolean enable) {
        if (enable) {
            enabled.addObserver(indicatorObserver);
        } else {
            enabled.removeObserver(indicatorObserver);
        }
    }

    public void toggleAutoJump(boolean enable) {
        if (enable) {
            enabled.addObserver(autoJumpObserver);
        } else {
            enabled.removeObserver(autoJumpObserver);
        }
    }

    public boolean isEnabled() {
        return enabled.get();
    }
    
    public void toggle() {
        enabled.set(!enabled.get());
    }

    public void disable() {
        enabled.set(false);
    }
}
