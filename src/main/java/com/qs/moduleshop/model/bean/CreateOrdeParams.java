/*
 * Carries four independent balance flags for order creation between the screen and whatever builds
 * the request, with no logic of its own.
 */
package com.qs.moduleshop.model.bean;

/**
 * Balance choices of the confirm-order screen: whether each balance can be used and whether it is used.
 */
public class CreateOrdeParams {

    /**
     * Nothing ties each use flag to its can-use flag: setUseReturn(true) is kept even while
     * canUseReturn is false, so a caller must check both before relying on a balance.
     */
    private boolean useReturn;
    private boolean canUseReturn;
    private boolean useBalanceV2;
    private boolean canUseBalanceV2;

    public boolean isUseReturn() {
        return useReturn;
    }

    public void setUseReturn(boolean useReturn) {
        this.useReturn = useReturn;
    }

    public boolean isCanUseReturn() {
        return canUseReturn;
    }

    public void setCanUseReturn(boolean canUseReturn) {
        this.canUseReturn = canUseReturn;
    }

    public boolean isUseBalanceV2() {
        return useBalanceV2;
    }

    public void setUseBalanceV2(boolean useBalanceV2) {
        this.useBalanceV2 = useBalanceV2;
    }

    public boolean isCanUseBalanceV2() {
        return canUseBalanceV2;
    }

    public void setCanUseBalanceV2(boolean canUseBalanceV2) {
        this.canUseBalanceV2 = canUseBalanceV2;
    }
}
