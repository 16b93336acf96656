/*
 * Holds a carrier's tyre monitoring data in two parts: the carrier with per-tyre readings, and the
 * order's carrier record with state flags and photos. Each tyre entry carries its position, axle
 * and side, current pressure and temperature, a pressure range and a list of alarms. Almost all
 * fields are read-only, but a tyre's carrierType and showChage and every field of a photo can be
 * changed, so a caller can mark tyres or edit photos in place. Nested lists are returned as the
 * held instances and may be null.
 */
package com.galvino.movingrescue.bean.mine;

import java.io.Serializable;
import java.util.List;

public class VtisCarTyreResult implements Serializable {

    private VtisCarTyreResult.CarrierBean carrier;
    private VtisCarTyreResult.OrderCarrierInfoVOBean orderCarrierInfoVO;

    public VtisCarTyreResult.CarrierBean getCarrier() {
        return carrier;
    }

    public VtisCarTyreResult.OrderCarrierInfoVOBean getOrderCarrierInfoVO() {
        return orderCarrierInfoVO;
    }

    public static class CarrierBean implements Serializable {

        /**
         * Accessory band entries, each holding only an id string.
         */
        private List<VtisCarTyreResult.CarrierBean.AccessoryBandInfoVOsBeanX> accessoryBandInfoVOs;
        /**
         * Boxed, so a missing band status is null rather than 0.
         */
        private Integer bandStatus;
        private String carrierNo;
        private int carrierType;
        /**
         * Stored as a long, so any leading zeros are not kept and the value must fit in 64 bits.
         */
        private long imei;
        /**
         * Timestamp kept as a string; no parsing happens here.
         */
        private String lastUptDataTime;
        /**
         * Per-tyre readings; the tyrePosition string next to it is a separate field and is not
         * derived from this list.
         */
        private List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX> tyreCurrPosition;
        private String tyrePosition;

        public List<VtisCarTyreResult.CarrierBean.AccessoryBandInfoVOsBeanX> getAccessoryBandInfoVOs() {
            return accessoryBandInfoVOs;
        }

        public Integer getBandStatus() {
            return bandStatus;
        }

        public String getCarrierNo() {
            return carrierNo;
        }

        public int getCarrierType() {
            return carrierType;
        }

        public long getImei() {
            return imei;
        }

        public String getLastUptDataTime() {
            return lastUptDataTime;
        }

        public List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX> getTyreCurrPosition() {
            return tyreCurrPosition;
        }

        public String getTyrePosition() {
            return tyrePosition;
        }

        public static class AccessoryBandInfoVOsBeanX implements Serializable {

            private String accessoryId;

            public String getAccessoryId() {
                return accessoryId;
            }
        }

        /**
         * One tyre's state. Pressure, its min and max, and temperature are boxed Doubles, so any
         * of them may be null; a check such as pressure 7.2 against a range of 6.5 to 8.0 needs
         * all three to be non-null before unboxing.
         */
        public static class TyreCurrPositionBeanX implements Serializable {

            /**
             * Boxed flag kept separately from the alarms list; nothing here keeps the two in step.
             */
            private Integer alarmFlag;
            private List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX> alarms;
            private Integer axleNo;
            private String carrierId;
            /**
             * Unlike the carrier's own carrierType, this one has a setter, so a tyre's type can be
             * overwritten after the object is filled.
             */
            private int carrierType;
            private String side;
            private int tyreId;
            private Double tyreMaxPressure;
            private Double tyreMinPressure;
            private String tyrePosition;
            private Double tyrePressure;
            private Double tyreTemp;
            /**
             * Settable flag that defaults to false; no other field here depends on it.
             */
            private boolean showChage;

            public Integer getAlarmFlag() {
                return alarmFlag;
            }

            public List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX> getAlarms() {
                return alarms;
            }

            public Integer getAxleNo() {
                return axleNo;
            }

            public String getCarrierId() {
                return carrierId;
            }

            public int getCarrierType() {
                return carrierType;
            }

            public void setCarrierType(int carrierType) {
                this.carrierType = carrierType;
            }

            public String getSide() {
                return side;
            }

            public int getTyreId() {
                return tyreId;
            }

            public Double getTyreMaxPressure() {
                return tyreMaxPressure;
            }

            public Double getTyreMinPressure() {
                return tyreMinPressure;
            }

            public String getTyrePosition() {
                return tyrePosition;
            }

            public Double getTyrePressure() {
                return tyrePressure;
            }

            public Double getTyreTemp() {
                return tyreTemp;
            }

            public boolean isShowChage() {
                return showChage;
            }

            public void setShowChage(boolean showChage) {
                this.showChage = showChage;
            }

            /**
             * Alarm entry holding only a boxed type code, which may be null.
             */
            public static class AlarmsBeanX implements Serializable {

                private Integer type;

                public Integer getType() {
                    return type;
                }
            }
        }
    }

    /**
     * Order-side carrier record. The device, entry info, GPS, receive and TPMS states are boxed
     * Integers, so each may be null rather than 0.
     */
    public static class OrderCarrierInfoVOBean implements Serializable {

        private String carrierNo;
        private Integer deviceState;
        private Integer entryInfoState;
        private Integer gpsState;
        private List<VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean> photos;
        private Integer receiveState;
        private String remark;
        /**
         * Rim size and tyre count are strings, so tyreCount needs parsing before any arithmetic.
         */
        private String rimSize;
        private Integer tpmsState;
        private String tyreCount;

        public String getCarrierNo() {
            return carrierNo;
        }

        public Integer getDeviceState() {
            return deviceState;
        }

        public Integer getEntryInfoState() {
            return entryInfoState;
        }

        public Integer getGpsState() {
            return gpsState;
        }

        public List<VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean> getPhotos() {
            return photos;
        }

        public Integer getReceiveState() {
            return receiveState;
        }

        public String getRemark() {
            return remark;
        }

        public String getRimSize() {
            return rimSize;
        }

        public Integer getTpmsState() {
            return tpmsState;
        }

        public String getTyreCount() {
            return tyreCount;
        }

        /**
         * Photo entry with setters for all three fields, so photos can be edited inside the list
         * returned by getPhotos, and the edits show in this object.
         */
        public static class PhotosBean implements Serializable {

            private Integer id;
            private Integer type;
            private String url;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
