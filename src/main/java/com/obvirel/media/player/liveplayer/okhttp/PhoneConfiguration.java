/*
 * Holds a mutable, process-wide headerToken in a lazily created singleton; double-checked locking
 * on the volatile field yields one instance. CustomInterceptor treats a null token as "use the
 * stored one".
 */
package com.obvirel.media.player.liveplayer.okhttp;

public class PhoneConfiguration {

    public String headerToken;
    private static volatile PhoneConfiguration instance;

    public static PhoneConfiguration getInstance(){
        if (instance == null){
            synchronized (PhoneConfiguration.class){
                if (instance == null){
                    instance= new PhoneConfiguration();
                }
            }
        }
        return instance;
    }
}
