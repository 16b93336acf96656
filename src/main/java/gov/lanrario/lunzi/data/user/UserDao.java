/*
 * Declares insert, query, update and delete operations for stored UserCenter records.
 */
package gov.lanrario.lunzi.data.user;

import java.util.List;

public interface UserDao {

    /**
     * Varargs, so one call may pass any number of records.
     */
    void insertUser(UserCenter... users);

    List<UserCenter> queryUsers();

    UserCenter queryUser(String userId);

    void updateUser(UserCenter user);

    void deleteUser(UserCenter user);
}
