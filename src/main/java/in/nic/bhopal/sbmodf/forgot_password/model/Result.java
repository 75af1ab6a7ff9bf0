package in.nic.bhopal.sbmodf.forgot_password.model;

import d8.Expose;
import d8.SerializedName;

/**
 * Outcome wrapper shared by both replies. The activity compares response with "SUCCESS".
 */
public class Result {

    @SerializedName("response")
    @Expose
    public String response;
}
