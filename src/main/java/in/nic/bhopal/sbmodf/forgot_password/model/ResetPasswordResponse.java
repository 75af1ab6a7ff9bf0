/*
 * Gson model of the reset reply. The activity treats a null Result, or any response other than
 * SUCCESS, as a failure.
 */
package in.nic.bhopal.sbmodf.forgot_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("Result")
    @Expose
    public Result Result;
}
