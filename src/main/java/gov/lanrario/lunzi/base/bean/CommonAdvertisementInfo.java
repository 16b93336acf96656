/*
 * Serializable holder for two public strings, path and image, with no logic of its own.
 */
package gov.lanrario.lunzi.base.bean;

import java.io.Serializable;

public class CommonAdvertisementInfo implements Serializable {

    public String path;
    public String image;

}
