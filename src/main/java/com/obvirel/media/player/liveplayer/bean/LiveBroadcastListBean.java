package com.obvirel.media.player.liveplayer.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of live rooms (liveRooms/page): {code, message, success, data{total, list[]}}.
 */
public class LiveBroadcastListBean implements Serializable {
    private String code;
    private String message;
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String title;
            private String coverPicture;
            private String openTime;
            /**
             * LIVING, WAIT_LIVE or FINISHED.
             */
            private String status;
            /**
             * Length of the broadcast, in seconds.
             */
            private long studioTimes;
            private int views;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public String getOpenTime() {
                return openTime;
            }

            public String getStatus() {
                return status;
            }

            public long getStudioTimes() {
                return studioTimes;
            }

            public int getViews() {
                return views;
            }
        }
    }
}
