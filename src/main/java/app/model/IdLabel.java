/*
 * Pairs an integer id with a label; Lombok adds getters and equality over both fields, and
 * toString returns only the label.
 */
package app.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class IdLabel {
    private int id;
    private String label;

    public IdLabel(int id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
