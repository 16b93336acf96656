package gov.lanrario.lunzi.bean;

import java.io.Serializable;

/**
 * Fields every uploaded log record carries: its type, the user and device, and the client time
 * in seconds.
 */
public class BaseLogBean implements Serializable {

    private String type;
    private String uid;
    private String uuid;
    private long clientTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getClientTime() {
        return clientTime;
    }

    public void setClientTime(long clientTime) {
        this.clientTime = clientTime;
    }
}
