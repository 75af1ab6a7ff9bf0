/*
 * Status wrapper used by both replies. Its response string is compared with SUCCESS.
 */
package in.nic.bhopal.sbmodf.forgot_password.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("response")
    @Expose
    public String response;
}
