package gov.lanrario.lunzi.common;

/**
 * Process-wide holder of the Authorization header value ("tokenType accessToken") that the app's
 * request interceptor sends. Set at login, cleared at logout.
 */
public class PhoneConfiguration {

    public String headerToken;
    private static volatile PhoneConfiguration instance;

    public static PhoneConfiguration getInstance() {
        if (instance == null) {
            synchronized (PhoneConfiguration.class) {
                if (instance == null) {
                    instance = new PhoneConfiguration();
                }
            }
        }
        return instance;
    }
}
