/*
 * Wraps a list of integer item ids in a nested GoodsInfo inside a serializable holder. Both levels
 * stay null until set, and the list is stored and returned as the same reference.
 */
package gov.lanrario.lunzi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods a page showed, kept for the next page-visit log.
 */
public class ExtInfo implements Serializable {

    private GoodsInfo goodsInfo;

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public static class GoodsInfo implements Serializable {
        private List<Integer> itemId;

        public List<Integer> getItemId() {
            return itemId;
        }

        public void setItemId(List<Integer> itemId) {
            this.itemId = itemId;
        }
    }
}
