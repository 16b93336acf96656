package com.obvirel.media.player.liveplayer.bean;

import com.obvirel.tuikit.modules.message.ActivityMsg;

import java.io.Serializable;

/**
 * A live room's details (getLiveRoomById): envelope {code, message, data}.
 */
public class LiveBroadcastInfoBean implements Serializable {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String liveUrl;
        private String imageUrl;
        private String sharePicture;
        private int thumb;
        private String palyId;
        /**
         * SALE_MODE or TRAIN_MODE.
         */
        private String mode;
        private String status;
        private int views;
        private String storeId;
        private String userId;
        private String userName;
        private String userType;
        private String userChatId;
        private String account;
        private String usrPhone;
        private int cscShopId;
        private String cscType;
        private ActivityMsg.ContentBean liveActivityVO;
        private ActivityMsg.ContentBean liveGoodsVO;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getSharePicture() {
            return sharePicture;
        }

        public int getThumb() {
            return thumb;
        }

        public String getPalyId() {
            return palyId;
        }

        public String getMode() {
            return mode;
        }

        public String getStatus() {
            return status;
        }

        public int getViews() {
            return views;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserChatId() {
            return userChatId;
        }

        public String getAccount() {
            return account;
        }

        public String getUsrPhone() {
            return usrPhone;
        }

        public int getCscShopId() {
            return cscShopId;
        }

        public String getCscType() {
            return cscType;
        }

        public ActivityMsg.ContentBean getLiveActivityVO() {
            return liveActivityVO;
        }

        public ActivityMsg.ContentBean getLiveGoodsVO() {
            return liveGoodsVO;
        }
    }
}
