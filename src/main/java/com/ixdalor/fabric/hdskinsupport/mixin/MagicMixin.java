package com.ixdalor.fabric.hdskinsupport.mixin;

import com.ixdalor.fabric.hdskinsupport.HDSkinSupportMod;

import net.minecraft.class_1011;
import net.minecraft.class_10538;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_10538.class)
public class MagicMixin {
    /**
     * Replaces the whole target method. Only images W wide and either W or W/2 tall pass, where W
     * is a multiple of 8; for example 64x32, 64x64 and 128x128.
     */
    @Overwrite
    public static class_1011 method_65863(class_1011 nativeImage, String source) {
        int image_w = nativeImage.method_4323();
        int image_h = nativeImage.method_4307();
        // Every offset scales from the 64-pixel layout. A 128-wide image gives scale 16, so w4 is
        // 8 and w32 is 64.
        int scale = image_w / 8;

        int w64 = 8 * scale;
        int w32 = 4 * scale;
        int w16 = 2 * scale;
        int w8 = scale;
        int w4 = scale / 2;
        int w12 = w8 + w4;
        int w20 = w16 + w4;
        int w24 = w20 + w4;
        int w48 = 6 * scale;
        int w44 = w48 - w4;
        int w40 = 5 * scale;
        int w52 = w48 + w4;

        // The rejected image is closed before null is returned, so the caller gets nothing to
        // release.
        if (image_w != w64 || (image_h != w32 && image_h != w64)) {
            nativeImage.close();
            HDSkinSupportMod.LOGGER.warn("Skip incorrectly sized ({}x{})skin texture from {}", image_w, image_h, source);
            return null;
        }

        //if legacy skin convert to modern
        boolean legacy = image_h == w32;
        if (legacy) {
            class_1011 modernization = new class_1011(w64, w64, true);
            modernization.method_4317(nativeImage);
            // New skin format replacement
            nativeImage.close();
            // The legacy image is closed only after the new one is filled from it. Later steps and
            // the return use the new image.
            nativeImage = modernization;

            // clear the new lower half
            modernization.method_4326(0, w32, w64, w32, 0);

            // right leg
            modernization.method_4304(w4, w16, w16, w32, w4, w4, true, false);
            modernization.method_4304(w8, w16, w16, w32, w4, w4, true, false);
            modernization.method_4304(0, w20, w24, w32, w4, w12, true, false);
            modernization.method_4304(w4, w20, w16, w32, w4, w12, true, false);
            modernization.method_4304(w8, w20, w8, w32, w4, w12, true, false);
            modernization.method_4304(w12, w20, w16, w32, w4, w12, true, false);

            // right arm
            modernization.method_4304(w44, w16, -w8, w32, w4, w4, true, false);
            modernization.method_4304(w48, w16, -w8, w32, w4, w4, true, false);
            modernization.method_4304(w40, w20, 0, w32, w4, w12, true, false);
            modernization.method_4304(w44, w20, -w8, w32, w4, w12, true, false);
            modernization.method_4304(w48, w20, -w16, w32, w4, w12, true, false);
            modernization.method_4304(w52, w20, -w8, w32, w4, w12, true, false);
        }

        stripAlpha(nativeImage, 0, 0, w32, w16);

        if (legacy) {
            // Hat layer of legacy skins
            stripColor(nativeImage, w32, 0, w64, w32);
        }

        // Body, arms and legs
        stripAlpha(nativeImage, 0, w16, w64, w32);

        // Arms/legs
        stripAlpha(nativeImage, w16, w48, w48, w64);
        return nativeImage;
    }


    /**
     * Mixin swaps this body for a call to the target's method, so the throw runs only if that swap
     * is not applied.
     */
    @Invoker("stripColor")
    private static void stripColor(final class_1011 image, final int x1, final int y1, final int x2, final int y2) {
        throw new AssertionError();
    }

    @Invoker("stripAlpha")
    private static void stripAlpha(final class_1011 image, final int x1, final int y1, final int x2, final int y2) {
        throw new AssertionError();
    }
}
