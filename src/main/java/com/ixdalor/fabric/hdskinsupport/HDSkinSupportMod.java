/*
 * Holds the mod's identifier and a shared logger, which the skin mixin uses to warn about skins of
 * the wrong size.
 */
package com.ixdalor.fabric.hdskinsupport;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HDSkinSupportMod implements ModInitializer {
    public static final String MOD_ID = "hd-skin-support";

    /**
     * The logger is named after MOD_ID, so its messages carry the mod's identifier.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(HDSkinSupportMod.MOD_ID);

    @Override
    public void onInitialize() { }
}
