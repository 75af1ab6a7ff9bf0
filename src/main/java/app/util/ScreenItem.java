/*
 * Holds a title, description and image resource for one screen entry, plus a static helper that
 * sets a resource on an ImageView. Lombok's equality compares all three fields, so items with the
 * same text but different images are not equal.
 */
package app.util;

import android.widget.ImageView;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * ScreenItem is a simple data model class that represents an item to be displayed on a screen.
 * <p>
 * Lombok generates the getters, equals(), hashCode() and toString().
 */


@Getter
@EqualsAndHashCode
@ToString
public class ScreenItem implements Serializable {

    private String title;
    private String description;
    private int image;

    /**
     * Sets an image resource on the given view; failures are only printed.
     *
     * @param imageView  The ImageView where the image should be loaded.
     * @param resourceId The resource ID of the image to load.
     */
    public static void loadImage(final ImageView imageView, final int resourceId) {
        try {
            // Any exception, including one from a null imageView, is printed and swallowed, so
            // callers get no signal that the image was not set.
            imageView.setImageResource(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
