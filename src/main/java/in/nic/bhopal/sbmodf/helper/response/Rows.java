/*
 * Holds a single data string, with accessors, equals, hashCode and toString generated by Lombok.
 */
package in.nic.bhopal.sbmodf.helper.response;

import lombok.Data;

@Data
public class Rows {

    private String data;
}
