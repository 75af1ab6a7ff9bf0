/*
 * An immutable pair of icon and label. Both values are set once in the constructor and read only
 * through Lombok getters.
 */
package in.nic.bhopal.sbmodf.create_pdf.model;

import android.graphics.drawable.Drawable;

import lombok.Getter;

/** One card of the PDF options grid: its icon and its label. */
@Getter
public class EnhancementOptionsEntity {
    private final Drawable image;
    private final String name;

    public EnhancementOptionsEntity(Drawable image, String name) {
        this.image = image;
        this.name = name;
    }
}
