// Stand-in for the game's image: an ARGB BufferedImage.
package net.minecraft;

import java.awt.image.BufferedImage;

public class class_1011 extends BufferedImage {
    public class_1011(int width, int height, boolean clear) {
        super(width, height, TYPE_INT_ARGB);
    }

    public int method_4323() {
        return getWidth();
    }

    public int method_4307() {
        return getHeight();
    }

    public void method_4317(class_1011 image) {
        setData(image.getRaster());
    }

    public void method_4326(int x, int y, int w, int h, int color) {
        for (int j = y; j < y + h; j++)
            for (int i = x; i < x + w; i++)
                setRGB(i, j, color);
    }

    public void method_4304(int x, int y, int dx, int dy, int w, int h, boolean flipX, boolean flipY) {
        for (int j = 0; j < h; j++)
            for (int i = 0; i < w; i++)
                setRGB(x + dx + (flipX ? w - 1 - i : i), y + dy + (flipY ? h - 1 - j : j), getRGB(x + i, y + j));
    }

    /**
     * Does nothing in this stub, whereas the game's image frees its native pixel memory.
     */
    public void close() { }
}
