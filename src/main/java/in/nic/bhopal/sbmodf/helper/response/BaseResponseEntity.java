/*
 * Common fields of a JSON server reply. Gson maps them and Lombok generates the accessors.
 * isSuccess compares the Result string with ResponseCode.SUCCESS.
 */
package in.nic.bhopal.sbmodf.helper.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
public abstract class BaseResponseEntity {

    @SerializedName("KeyID")
    @Expose
    private String generatedId;

    /**
     * With alternate, Gson fills this field from either the "msg" key or the "Message" key.
     */
    @SerializedName(value = "msg", alternate = "Message")
    @Expose
    private String msg;

    @SerializedName("displayMsg")
    @Expose
    private String displayMsg;

    @SerializedName("Result")
    @Expose
    private String responseCode;

    public boolean isSuccess() {
        // Throws NullPointerException when the reply has no Result value, because responseCode is
        // dereferenced before the comparison.
        return responseCode.equals(ResponseCode.SUCCESS);
    }

}
