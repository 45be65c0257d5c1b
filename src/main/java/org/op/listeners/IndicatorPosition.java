/*
 * Each constant gives the top-left corner of a 16-pixel icon from the width and height passed in.
 * The corner positions keep a 10-pixel margin: TOP_RIGHT with width 320 gives x 294, so the icon
 * ends at 310. The hotbar pair sit 98 pixels either side of the centre: width 320 gives x 258 for
 * HOTBAR_RIGHT and 46 for HOTBAR_LEFT, whose icon ends at 62.
 */
package org.op.listeners;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.joml.Vector2i;

@Environment(EnvType.CLIENT)
public enum IndicatorPosition {
    TOP_LEFT {
        @Override
        public Vector2i getPosition(int width, int height) {
            return new Vector2i(10, 10);
        }
    },
    TOP_RIGHT {
        @Override
        public Vector2i getPosition(int width, int height) {
            return new Vector2i(width - 26, 10);
        }
    },
    BOTTOM_RIGHT {
        @Override
        public Vector2i getPosition(int width, int height) {
            return new Vector2i(width - 26, height - 26);
        }
    },
    BOTTOM_LEFT {
        @Override
        public Vector2i getPosition(int width, int height) {
            return new Vector2i(10, height - 26);
        }
    },
    HOTBAR_RIGHT {
        @Override
        public Vector2i getPosition(int width, int height) {
            return new Vector2i((width / 2) + 98, height - 20);
        }
    },
    HOTBAR_LEFT {
        @Override
        public Vector2i getPosition(int width, int height) {
            return new Vector2i((width / 2) - 98 - 16, height - 20);
        }
    };

    public abstract Vector2i getPosition(int width, int height);
}
