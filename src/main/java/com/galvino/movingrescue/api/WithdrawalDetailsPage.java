/*
 * Holds one page of withdrawal detail rows with its page number and a next-page flag; there are
 * getters only. When hasNextPage is true, a pager asks for pageNum + 1.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.bean.EctoolsWithdrawalDetailsVO;
import java.io.Serializable;
import java.util.List;

public class WithdrawalDetailsPage implements Serializable {

    private List<EctoolsWithdrawalDetailsVO> list;
    private int pageNum;
    private boolean hasNextPage;

    public List<EctoolsWithdrawalDetailsVO> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
