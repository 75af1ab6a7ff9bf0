/*
 * Serializable holder for an app name, latest version code, force-update flag and message title
 * and description, with accessors generated by Lombok.
 */
package in.nic.bhopal.sbmodf.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppUpdateModel implements Serializable {


    private String Name;

    private int Latest_App_Version_Code;

    private boolean Is_force_Update;

    private String msgTitle;

    private String msgDescription;

}
