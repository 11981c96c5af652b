// Stand-in for the game's skin downloader; MagicMixin's @Overwrite replaces method_65863.
package net.minecraft;

public class class_10538 {
    /**
     * Returns the image unchanged here, unlike the game, which processes the skin.
     */
    public static class_1011 method_65863(class_1011 image, String source) {
        return image;
    }

    private static void stripAlpha(class_1011 image, int x1, int y1, int x2, int y2) {
        for (int x = x1; x < x2; x++)
            for (int y = y1; y < y2; y++)
                image.setRGB(x, y, image.getRGB(x, y) | 0xFF000000);
    }

    private static void stripColor(class_1011 image, int x1, int y1, int x2, int y2) {
        for (int x = x1; x < x2; x++)
            for (int y = y1; y < y2; y++)
                if (image.getRGB(x, y) >>> 24 < 128) return;
        image.method_4326(x1, y1, x2 - x1, y2 - y1, 0);
    }
}
