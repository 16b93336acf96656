package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ToDoData implements Serializable {


    public static class DataBean implements Serializable {

        /**
         * Each of these five model fields is an object reference, so any of them may be null; code
         * reading one should check it first.
         */
        private GuranteeModelBean guranteeModel;
        private int id;
        private ToDoData.DataBean.InstallOrderModelBean installOrderModel;
        private ToDoData.DataBean.MallOrderModelBean mallOrderModel;
        private ServiceOrderModelBean serviceOrderModel;
        private String sn;
        private String statusMeaning;
        /**
         * type is a String, not an enum, so any text value fits; typeMeaning and statusMeaning are
         * separate strings stored alongside it.
         */
        private String type;
        private String typeMeaning;
        private ToDoData.DataBean.TyreOrderModelBean tyreOrderModel;

        public GuranteeModelBean getGuranteeModel() {
            return guranteeModel;
        }

        public int getId() {
            return id;
        }

        public ToDoData.DataBean.InstallOrderModelBean getInstallOrderModel() {
            return installOrderModel;
        }

        public ToDoData.DataBean.MallOrderModelBean getMallOrderModel() {
            return mallOrderModel;
        }

        public ServiceOrderModelBean getServiceOrderModel() {
            return serviceOrderModel;
        }

        public String getSn() {
            return sn;
        }

        public String getStatusMeaning() {
            return statusMeaning;
        }

        public String getType() {
            return type;
        }

        public String getTypeMeaning() {
            return typeMeaning;
        }

        public ToDoData.DataBean.TyreOrderModelBean getTyreOrderModel() {
            return tyreOrderModel;
        }

        /**
         * Holds four read-only text fields: serialNum, threeguaranteesMode, title and tyreCode.
         */
        public static class GuranteeModelBean implements Serializable {

            private String serialNum;
            private String threeguaranteesMode;
            private String title;
            private String tyreCode;

            public String getSerialNum() {
                return serialNum;
            }

            public String getThreeguaranteesMode() {
                return threeguaranteesMode;
            }

            public String getTitle() {
                return title;
            }

            public String getTyreCode() {
                return tyreCode;
            }
        }

        public static class InstallOrderModelBean implements Serializable {

            private List<ItemListBean> itemList;
            private BigDecimal totalFee;

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            /**
             * A BigDecimal total that is null when unset, so sums over it need a null check.
             */
            public BigDecimal getTotalFee() {
                return totalFee;
            }
        }

        /**
         * One item line with a title and a quantity held as text. The install, mall and tyre
         * models all refer to this one nested type, so changing it changes all three.
         */
        public static class ItemListBean implements Serializable {

            private String quantity;
            private String title;

            public String getQuantity() {
                return quantity;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class MallOrderModelBean implements Serializable {

            private List<ItemListBean> itemList;
            private BigDecimal totalFee;

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public BigDecimal getTotalFee() {
                return totalFee;
            }
        }

        /**
         * Unlike the other order models, this one holds no item list; its service is a single
         * serviceItem string beside license, name and a BigDecimal totalFee.
         */
        public static class ServiceOrderModelBean implements Serializable {

            private String license;
            private String name;
            private String serviceItem;
            private BigDecimal totalFee;

            public String getLicense() {
                return license;
            }

            public String getName() {
                return name;
            }

            public String getServiceItem() {
                return serviceItem;
            }

            public BigDecimal getTotalFee() {
                return totalFee;
            }
        }

        public static class TyreOrderModelBean implements Serializable {

            private List<ItemListBean> itemList;
            private BigDecimal totalFee;

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public BigDecimal getTotalFee() {
                return totalFee;
            }
        }
    }
}
