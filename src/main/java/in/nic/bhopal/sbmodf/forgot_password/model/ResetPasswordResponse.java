package in.nic.bhopal.sbmodf.forgot_password.model;

import d8.Expose;
import d8.SerializedName;

/**
 * Reply to a reset request. It has no request ID, just the outcome and a message.
 */
public class ResetPasswordResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("Result")
    @Expose
    public Result Result;
}
