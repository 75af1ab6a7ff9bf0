/*
 * Carries one feedback submission: type, name parts, contact details, subject and query text,
 * created through the Lombok builder.
 */
package in.nic.bhopal.sbmodf.dto;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class FeedbackDto implements Serializable {

    private int TypeID;
    private String First_Name;
    private String Middle_Name;
    private String Last_Name;
    private String Email;
    private String MobileNo;
    private String Address;
    private String Zip_Code;
    private String Subject_Title;
    private String Queries;
    private String Insert_IP;

}
