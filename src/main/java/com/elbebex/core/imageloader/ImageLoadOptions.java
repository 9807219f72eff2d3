package com.elbebex.core.imageloader;

/** Options for a WkImageLoader load: placeholder and error pictures (0: none). */
public class ImageLoadOptions {
    public int placeholderResId;
    public int errorResId;
}
