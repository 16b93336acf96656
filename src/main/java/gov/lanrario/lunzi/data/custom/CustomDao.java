package gov.lanrario.lunzi.data.custom;

import java.util.List;

public interface CustomDao {

    /**
     * Inserts, replacing a row with the same userId.
     */
    void insertCustom(CustomCenter... customCenters);

    void updateCustom(CustomCenter customCenter);

    void deleteCustom(CustomCenter customCenter);

    void deleteAllCustom();

    /**
     * The row of the user, or null.
     */
    CustomCenter queryCustom(Integer userId);

    List<CustomCenter> queryAllCustom();
}
