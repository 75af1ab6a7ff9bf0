/*
 * Gson model of the PIN reply. It carries the message to display, a Result compared with SUCCESS,
 * and the request ID kept for the reset step.
 */
package in.nic.bhopal.sbmodf.forgot_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPinResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("Result")
    @Expose
    public Result Result;
    @SerializedName("RequestID")
    @Expose
    public String RequestID;
}
