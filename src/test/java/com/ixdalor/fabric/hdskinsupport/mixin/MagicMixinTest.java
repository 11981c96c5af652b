/*
 * Checks what the mixin-replaced class_10538.method_65863 returns for single-color images: 128×128
 * keeps its size, 128×64 comes back 128 high, and 100×50 gives null.
 */
package com.ixdalor.fabric.hdskinsupport.mixin;

import static org.junit.Assert.*;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1011;
import net.minecraft.class_10538;
import org.junit.BeforeClass;
import org.junit.Test;

public class MagicMixinTest {
    @BeforeClass
    public static void launch() throws Exception {
        // Must run before any test so that class_10538 is already defined in its transformed form
        // when the skin helper first calls it.
        Launcher.launch();
    }

    private static class_1011 skin(int w, int h, int color) {
        class_1011 image = new class_1011(w, h, false);
        image.method_4326(0, 0, w, h, color);
        return class_10538.method_65863(image, "test");
    }

    @Test
    public void hdSkinKeepsSizeAndHatAlpha() {
        class_1011 skin = skin(128, 128, 0x40FF0000);
        assertEquals(128, skin.method_4307());
        // Alpha 0x40 at (0,0) is expected to be raised to opaque, while (100,0) keeps it.
        assertEquals(0xFFFF0000, skin.getRGB(0, 0));
        assertEquals(0x40FF0000, skin.getRGB(100, 0));
    }

    @Test
    public void legacySkinBecomesSquare() {
        class_1011 skin = skin(128, 64, 0xFFFF0000);
        assertEquals(128, skin.method_4307());
        assertEquals(0, skin.getRGB(80, 0));
        assertEquals(0xFFFF0000, skin.getRGB(40, 104));
    }

    @Test
    public void otherSizeIsSkipped() {
        assertNull(skin(100, 50, 0xFFFF0000));
    }
}
