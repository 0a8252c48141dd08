/*
 * Has no setters, so its fields get values only through reflection; a key missing from the JSON
 * leaves appStatus at 0 and each string at null.
 */
package com.ixsazo.movies_download_tea_app.models;

/**
 * The "app" object of get_app.php; Gson fills the fields by their JSON names.
 */
public class MyApplicationModel {
    /**
     * A missing key leaves 0 here, the value MainActivityTest expects to open the maintenance
     * screen.
     */
    private int appStatus;
    private String statusText;
    private String statusImg;
    private String statusLink;
    private String oneSignalId;
    private String privacyPolicyUrl;

    public int getAppStatus() {
        return appStatus;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getStatusImg() {
        return statusImg;
    }

    public String getStatusLink() {
        return statusLink;
    }

    public String getOneSignalId() {
        return oneSignalId;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }
}
