package gov.lanrario.lunzi.bean;

import java.io.Serializable;

/**
 * One notice of the home page marquee ("lynx-goods/api/good/notice/noticeListOfAPP").
 */
public class NoticeBean implements Serializable {

    private String noticeTitle;

    public String getNoticeTitle() {
        return noticeTitle;
    }
}
