package com.elbebex.feed.detail.photo.view;

/**
 * Told about a vertical drag of a picture in the image viewer.
 */
public interface OnPhotoDragListener {

    /** The picture is dragged y pixels from its place (0 once it is back). */
    void onDrag(float y);

    /** The picture was let go far enough from its place: the viewer should close. */
    void onDragClose();
}
