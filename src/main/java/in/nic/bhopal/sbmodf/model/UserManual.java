package in.nic.bhopal.sbmodf.model;

import d8.a_2;
import d8.c_2;

import lombok.Data;

@Data
public class UserManual {


    @c_2("idOnServer")
    @a_2
    private String idOnServer;

    @c_2("DocumentFilePath")
    @a_2
    private String DocumentFilePath;

    @c_2("DescriptionHi")
    @a_2
    private String DescriptionHi;

    @c_2("DescriptionEn")
    @a_2
    private String DescriptionEn;

    @c_2("DocumentTitleHi")
    @a_2
    private String DocumentTitleHi;

    @c_2("DocumentTitleEn")
    @a_2
    private String DocumentTitleEn;

    @c_2("DocumentReleaseDate")
    @a_2
    private String DocumentReleaseDate;
}
