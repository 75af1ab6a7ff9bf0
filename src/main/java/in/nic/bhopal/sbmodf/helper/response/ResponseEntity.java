package in.nic.bhopal.sbmodf.helper.response;

import app.util.ListTypeToken;

import d8.a_2;
import d8.c_2;

import lombok.Data;

@Data
public class ResponseEntity<T> extends BaseResponseEntity {

    @c_2(value = "data", alternate = "Rows")
    @a_2
    private Object data;

    /**
     * Returns the payload re-serialized as a JSON string for callers to parse into their own type.
     */
    public String getData() {
        return ListTypeToken.toJson(data);
    }

}
