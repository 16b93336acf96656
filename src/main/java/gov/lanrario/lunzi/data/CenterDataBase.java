package gov.lanrario.lunzi.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import gov.lanrario.lunzi.data.custom.CustomDao;
import gov.lanrario.lunzi.data.user.UserDao;

/**
 * The app's local Room database: the logged-in users (`user`) and each user's home shortcut list
 * (`custom`). Room finds CenterDataBase_Impl by name. Its queries must not run on the main
 * thread.
 */
public abstract class CenterDataBase extends RoomDatabase {

    private static final String DB_NAME = "center_database";

    private static volatile CenterDataBase instance;

    public static CenterDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (CenterDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), CenterDataBase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract UserDao userDao();

    public abstract CustomDao customDao();
}
