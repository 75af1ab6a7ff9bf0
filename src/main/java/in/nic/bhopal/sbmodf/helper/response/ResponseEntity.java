/*
 * A reply whose payload, under "data" or "Rows", is kept as whatever object Gson parsed. getData
 * passes it through ListTypeToken.toJson and returns the resulting string.
 */
package in.nic.bhopal.sbmodf.helper.response;

import app.util.ListTypeToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ResponseEntity<T> extends BaseResponseEntity {

    @SerializedName(value = "data", alternate = "Rows")
    @Expose
    private Object data;

    public String getData() {
        return ListTypeToken.toJson(data);
    }

}
