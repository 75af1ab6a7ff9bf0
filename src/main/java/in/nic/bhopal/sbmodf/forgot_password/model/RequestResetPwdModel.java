/*
 * Carries a reset request. The imei, secret key and app version come through the constructor. The
 * user name, PIN and request ID are then set one by one from the form and from the earlier PIN
 * reply. The activity unpacks it through the getters into separate service arguments. There are no
 * checks, so empty strings from the form pass through unchanged.
 */
package in.nic.bhopal.sbmodf.forgot_password.model;

public class RequestResetPwdModel {
    private String imei;
    private String secretKey;
    private int appVersion;

    private String userName;
    private String pin;
    /**
     * Copied from the activity's requestId. It is null when the user skipped the PIN request.
     */
    private String requestId;

    public int getAppVersion() {
        return appVersion;
    }

    public String getImei() {
        return imei;
    }

    public String getPin() {
        return pin;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getUserName() {
        return userName;
    }

    public RequestResetPwdModel(String imei, String secretKey, int appVersion) {
        this.imei = imei;
        this.secretKey = secretKey;
        this.appVersion = appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
