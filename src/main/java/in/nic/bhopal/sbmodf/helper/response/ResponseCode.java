/*
 * String codes compared against the Result field of a reply; isSuccess checks for SUCCESS.
 */
package in.nic.bhopal.sbmodf.helper.response;

public class ResponseCode {

    public static String SUCCESS = "00";
    public static String EXIST = "01";
    public static String FAIL = "02";
}
