// Stand-in for Fabric Loader's ModInitializer: a "main" entrypoint, called once at start.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
