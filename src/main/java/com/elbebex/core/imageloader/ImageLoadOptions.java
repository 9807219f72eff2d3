package com.elbebex.core.imageloader;

/**
 * Options for a WkImageLoader load: placeholder and error pictures (0: none), and whether the
 * picture is cut to a circle (round heads).
 */
public class ImageLoadOptions {
    public int placeholderResId;
    public int errorResId;
    public boolean circle;

    /** Options that cut the picture to a circle. */
    public static ImageLoadOptions circle() {
        ImageLoadOptions options = new ImageLoadOptions();
        options.circle = true;
        return options;
    }
}
