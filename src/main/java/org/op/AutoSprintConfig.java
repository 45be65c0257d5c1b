/*
 * Persisted client settings, saved by Gson under the name autosprint; AutoSprintHandler reads
 * every field on each load and save, attaching or detaching one observer per flag and passing
 * indicatorPosition on.
 */
package org.op;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.op.listeners.IndicatorPosition;

@Config(name = "autosprint")
@Environment(EnvType.CLIENT)
public class AutoSprintConfig implements ConfigData {
    boolean enabled = true;
    boolean autoJumpDuringSprint = false;

    // Optional - Notification Config
    boolean showChatMessage = false;
    boolean showToast = false;
    boolean showIcon = true;
    IndicatorPosition indicatorPosition = IndicatorPosition.HOTBAR_RIGHT;
}
