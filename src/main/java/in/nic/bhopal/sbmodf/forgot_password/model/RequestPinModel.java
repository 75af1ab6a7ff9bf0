/*
 * Holds a PIN request. The imei (the activity passes its androidId), the secret key and the app
 * version are fixed at construction. The user name and mobile number are set afterwards from the
 * form. The activity reads every field back through the getters and passes them as separate
 * service arguments, so the object itself is not sent.
 */
package in.nic.bhopal.sbmodf.forgot_password.model;

public class RequestPinModel {
    private String imei;
    private String secretKey;
    private int appVersion;

    private String userName;
    private String mobileNumber;

    public int getAppVersion() {
        return appVersion;
    }

    public String getImei() {
        return imei;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getUserName() {
        return userName;
    }

    public RequestPinModel(String imei, String secretKey, int appVersion) {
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

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
