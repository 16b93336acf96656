/*
 * Event object holding an integer code plus one of three field sets: a message, an id with a
 * message, or an id with invoice id, title and number. Receivers read the code to know which
 * fields were filled, and any field a constructor skips stays null.
 */
package com.qs.moduleshop.model.helper;

public class MsgEvent {
    private String id;
    private String invoceId;
    private String invoceTitle;
    private String invoceNumber;
    private int code;
    private String msg;

    public MsgEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public MsgEvent(int code, String id, String msg) {
        this.code = code;
        this.msg = msg;
        this.id = id;
    }


    public MsgEvent(int code, String id, String invoceId, String invoceTitle, String invoceNumber) {
        this.id=id;
        this.code = code;
        this.invoceId = invoceId;
        this.invoceTitle = invoceTitle;
        this.invoceNumber = invoceNumber;
    }



    /**
     * Returns an empty string instead of null when no id was given, as with the two-argument
     * constructor; the invoice getters below have no such fallback and may return null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The invoice constructor never sets msg, so for those events this returns an empty string.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInvoceId() {
        return invoceId;
    }

    public void setInvoceId(String invoceId) {
        this.invoceId = invoceId;
    }

    public String getInvoceTitle() {
        return invoceTitle;
    }

    public void setInvoceTitle(String invoceTitle) {
        this.invoceTitle = invoceTitle;
    }

    public String getInvoceNumber() {
        return invoceNumber;
    }

    public void setInvoceNumber(String invoceNumber) {
        this.invoceNumber = invoceNumber;
    }
}
