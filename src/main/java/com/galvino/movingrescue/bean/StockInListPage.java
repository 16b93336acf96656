/*
 * Models a page of stock-in records as a tree: the outer class wraps a list of StockIn entries,
 * each StockIn holds its items, and each item can hold a list of barcode-order entries. Only some
 * String getters (createTime, operName, sn, itemTitle) replace null with an empty string. Every
 * list getter and the other String getters return the field as stored, which may be null. The
 * sample JSON comments show the expected shape of the payload.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class StockInListPage implements Serializable {


    /**
     * Null until setList is called; getList returns this same reference, so changes to the
     * returned list change this page.
     */
    private List<StockIn> list ;

    public List<StockIn> getList() {
        return list;
    }

    public void setList(List<StockIn> list) {
        this.list = list;
    }

    /**
     * One stock-in record. When unset, the primitive fields id, stockInType and voidStatus read 0
     * and isQualityAssurance reads false, which cannot be told apart from a received zero or
     * false.
     */
    public static class StockIn implements Serializable {
        /*[{"id":5,"sn":"I202205111632240078","isQualityAssurance":true,"operName":"操作人","qrcode":"rte","items":[],"pickUpPointName":"提货点"}],"pageNo":1,"total":0}*/
        private String createTime;
        private int id;
        private String operName;
        private String sn;
        private List<ItemsBean> items;
        private String qrcode;
        private String pickerName;
        /**
         * Stored as a plain int, so the codes in the trailing comment are not checked here;
         * setStockInType accepts any integer.
         */
        private int stockInType;//SI_1:备件采购入库 SI_2:配件返企业入库 SI_3:配件返服务商入库SI_4:备件-领入出库SI_5:宽体车
        private int voidStatus;//作废状态
        private boolean isQualityAssurance;
        private String pickUpPointName;

        /**
         * The field is isQualityAssurance, but its setter is setQualityAssurance, following the
         * boolean bean pattern rather than the field name.
         */
        public boolean isQualityAssurance() {
            return isQualityAssurance;
        }

        public void setQualityAssurance(boolean qualityAssurance) {
            isQualityAssurance = qualityAssurance;
        }

        public String getPickUpPointName() {
            return pickUpPointName;
        }

        public void setPickUpPointName(String pickUpPointName) {
            this.pickUpPointName = pickUpPointName;
        }

        public int getStockInType() {
            return stockInType;
        }

        public void setStockInType(int stockInType) {
            this.stockInType = stockInType;
        }

        public String getPickerName() {
            return pickerName;
        }

        public void setPickerName(String pickerName) {
            this.pickerName = pickerName;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public int getVoidStatus() {
            return voidStatus;
        }

        public void setVoidStatus(int voidStatus) {
            this.voidStatus = voidStatus;
        }

        /**
         * Turns null into an empty string, so a record without a creation time shows blank instead
         * of failing on null.
         */
        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOperName() {
            return operName==null?"":operName;
        }

        public void setOperName(String operName) {
            this.operName = operName;
        }

        public String getSn() {
            return sn == null?"":sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Returns the list as stored; it may be null, and the sample payload shows it may also be
         * empty, so check for null before iterating.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One line item of a stock-in record, with its id, serial, title, quantity, SKU id,
         * barcodes, tyre codes and barcode-order entries. Of its getters, only getItemTitle
         * substitutes an empty string for null.
         */
        public static class ItemsBean implements Serializable {
            /*"itemId":10,"itemSn":"J202110251157060001","itemTitle":"后四轮碟刹","quantity":1,"skuId":22,"barcodes":["68-码"]*/
            private List<String> tyrecodes;

            public List<String> getTyrecodes() {
                return tyrecodes;
            }

            public void setTyrecodes(List<String> tyrecodes) {
                this.tyrecodes = tyrecodes;
            }
            /**
             * Each entry pairs a barcode with an order serial and a tyre code; the list is null
             * until setBarcodeOrderList is called.
             */
            private List<BarcodeOrderListBean> barcodeOrderList;

            public List<BarcodeOrderListBean> getBarcodeOrderList() {
                return barcodeOrderList;
            }

            public void setBarcodeOrderList(List<BarcodeOrderListBean> barcodeOrderList) {
                this.barcodeOrderList = barcodeOrderList;
            }

            public static class barcodeOrderList{
            }

            private int itemId;
            private String itemSn;
            private String itemTitle;
            /**
             * A primitive int, so an item whose quantity was never set reads 0.
             */
            private int quantity;
            private int skuId;
            private List<String> barcodes;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemSn() {
                return itemSn;
            }

            public void setItemSn(String itemSn) {
                this.itemSn = itemSn;
            }

            public String getItemTitle() {
                return itemTitle == null?"":itemTitle;
            }

            public void setItemTitle(String itemTitle) {
                this.itemTitle = itemTitle;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public List<String> getBarcodes() {
                return barcodes;
            }

            public void setBarcodes(List<String> barcodes) {
                this.barcodes = barcodes;
            }
            /**
             * A plain holder whose getters return barcode, orderSn and tyrecode unchanged, null
             * included.
             */
            public static class BarcodeOrderListBean implements Serializable {
                private String barcode;
                private String orderSn;
                private String tyrecode;

                public String getTyrecode() {
                    return tyrecode;
                }

                public void setTyrecode(String tyrecode) {
                    this.tyrecode = tyrecode;
                }


                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }

                public String getOrderSn() {
                    return orderSn;
                }

                public void setOrderSn(String orderSn) {
                    this.orderSn = orderSn;
                }
            }

        }
    }
}
