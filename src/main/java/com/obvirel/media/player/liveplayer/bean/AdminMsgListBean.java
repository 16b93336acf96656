package com.obvirel.media.player.liveplayer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A room's message list (getMsgList), and the JSON carried by TEXT_MSG / IMG_MSG custom IM
 * messages (DataBean).
 */
public class AdminMsgListBean implements Serializable {
    private String code;
    private String message;
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String msgId;
        /**
         * TEXT_MSG or IMG_MSG.
         */
        private String msgType;
        private String content;
        private String imageUrl;
        private String avatar;
        private String name;
        private String userId;
        private boolean adminUser;
        private boolean sendFromAdminChat;
        private String createDate;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public boolean isAdminUser() {
            return adminUser;
        }

        public boolean isSendFromAdminChat() {
            return sendFromAdminChat;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
