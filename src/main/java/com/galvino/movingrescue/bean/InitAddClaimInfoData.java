/*
 * Holds a claim's request for more information: claim serial, driver name, id, and five topics,
 * each given as text and as a VoiceBean recording. Every field has a getter only.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class InitAddClaimInfoData implements Serializable {

    private String addInfoRequestCrownText;
    /**
     * Each topic pairs a text with a VoiceBean; either can be null independently, so callers check
     * both.
     */
    private VoiceBean addInfoRequestCrownVoice;
    private String addInfoRequestDefectsText;
    private VoiceBean addInfoRequestDefectsVoice;
    private String addInfoRequestRemarkText;
    private VoiceBean addInfoRequestRemarkVoice;
    private String addInfoRequestSidewallText;
    private VoiceBean addInfoRequestSidewallVoice;
    private String addInfoRequestTyrenoText;
    private VoiceBean addInfoRequestTyrenoVoice;
    private String claimsSn;
    private String driverName;
    /**
     * Primitive int, so an absent id reads as 0.
     */
    private int id;

    public String getAddInfoRequestCrownText() {
        return addInfoRequestCrownText;
    }

    public VoiceBean getAddInfoRequestCrownVoice() {
        return addInfoRequestCrownVoice;
    }

    public String getAddInfoRequestDefectsText() {
        return addInfoRequestDefectsText;
    }

    public VoiceBean getAddInfoRequestDefectsVoice() {
        return addInfoRequestDefectsVoice;
    }

    public String getAddInfoRequestRemarkText() {
        return addInfoRequestRemarkText;
    }

    public VoiceBean getAddInfoRequestRemarkVoice() {
        return addInfoRequestRemarkVoice;
    }

    public String getAddInfoRequestSidewallText() {
        return addInfoRequestSidewallText;
    }

    public VoiceBean getAddInfoRequestSidewallVoice() {
        return addInfoRequestSidewallVoice;
    }

    public String getAddInfoRequestTyrenoText() {
        return addInfoRequestTyrenoText;
    }

    public VoiceBean getAddInfoRequestTyrenoVoice() {
        return addInfoRequestTyrenoVoice;
    }

    public String getClaimsSn() {
        return claimsSn;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getId() {
        return id;
    }

    /**
     * One recording: a URL string and a length as an int.
     */
    public static class VoiceBean implements Serializable {

        /**
         * Primitive int, so 0 when absent; this code fixes no unit for it.
         */
        private int timeLength;
        private String url;

        public int getTimeLength() {
            return timeLength;
        }

        public String getUrl() {
            return url;
        }
    }
}
