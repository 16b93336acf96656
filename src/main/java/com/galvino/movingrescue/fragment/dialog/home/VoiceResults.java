package com.galvino.movingrescue.fragment.dialog.home;

import java.util.List;

/**
 * One dictation result of the speech recogniser as parsed with Gson:
 * {"ws":[{"cw":[{"w":"word"}]}]} - words ("ws"), each with its candidates ("cw"), each with the
 * text ("w").
 */
public class VoiceResults {

    private List<WsBean> ws;

    public List<WsBean> getWs() {
        return ws;
    }

    public static class WsBean {

        private List<CwBean> cw;

        public List<CwBean> getCw() {
            return cw;
        }

        public static class CwBean {

            private String w;

            public String getW() {
                return w;
            }
        }
    }
}
