/*
 * Carries one image value that can pass between components as Serializable; two instances are
 * equal exactly when their image ints match.
 */
package app.util;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Model class to represent a screen background item.
 * This class is used to encapsulate information about a background image.
 * <p>
 * Uses Lombok to automatically generate utility methods such as `equals()`,
 * `hashCode()`, and `toString()`, along with the getter.
 */

@Getter
@EqualsAndHashCode
@ToString
public class ScreenBgItem implements Serializable {
    private int image;
}
