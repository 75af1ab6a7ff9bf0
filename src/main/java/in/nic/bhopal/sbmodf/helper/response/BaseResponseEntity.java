package in.nic.bhopal.sbmodf.helper.response;

import d8.a_2;
import d8.c_2;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

/**
 * Common fields of every server response. Lombok generates private fields, getters and setters.
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public abstract class BaseResponseEntity {

    @c_2("KeyID")
    @a_2
    private String generatedId;

    /**
     * Filled from either "msg" or "Message", whichever the response uses.
     */
    @c_2(value = "msg", alternate = "Message")
    @a_2
    private String msg;

    @c_2("displayMsg")
    @a_2
    private String displayMsg;

    @c_2("Result")
    @a_2
    private String responseCode;

    public boolean isSuccess() {
        return responseCode.equals(ResponseCode.SUCCESS);
    }

}
