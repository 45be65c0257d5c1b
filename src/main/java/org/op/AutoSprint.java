/*
 * Common Fabric entry point; at startup it only logs one greeting line through the shared
 * autosprint logger.
 */
package org.op;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoSprint implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("autosprint");

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
