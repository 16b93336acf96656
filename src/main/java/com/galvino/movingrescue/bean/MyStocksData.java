/*
 * Wraps a paged result of MyStockData rows, typed through CommPageInfo, together with a totalNum
 * count. Each row has getters for all its fields and setters for four of them, so lendNum,
 * unStockInNum, unWareHouseNum and has can be changed in place after the row exists, while skuId,
 * stock and title stay read-only.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import java.io.Serializable;

public class MyStocksData implements Serializable {

    private CommPageInfo<MyStockData> pageVO;
    private int totalNum;

    public CommPageInfo<MyStockData> getPageVO() {
        return pageVO;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public static class MyStockData implements Serializable {

        private int lendNum;
        private int skuId;
        private String stock;
        private String title;
        /**
         * These counts are held as Strings while lendNum is an int, so a caller mixing them must
         * convert between the two forms.
         */
        private String unStockInNum;
        private String unWareHouseNum;
        private boolean has;

        public int getLendNum() {
            return lendNum;
        }

        public void setLendNum(int lendNum) {
            this.lendNum = lendNum;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getStock() {
            return stock;
        }

        public String getTitle() {
            return title;
        }

        public String getUnStockInNum() {
            return unStockInNum;
        }

        public void setUnStockInNum(String unStockInNum) {
            this.unStockInNum = unStockInNum;
        }

        public String getUnWareHouseNum() {
            return unWareHouseNum;
        }

        public void setUnWareHouseNum(String unWareHouseNum) {
            this.unWareHouseNum = unWareHouseNum;
        }

        public boolean isHas() {
            return has;
        }

        public void setHas(boolean has) {
            this.has = has;
        }
    }
}
