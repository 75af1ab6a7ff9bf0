/*
 * FetchException that also records an int code with its message.
 */
package app.engine;

public class CodeException extends FetchException {

    private final int code;

    public CodeException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
