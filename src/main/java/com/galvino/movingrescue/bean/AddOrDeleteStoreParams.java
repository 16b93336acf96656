/*
 * Carries three ids: an invite store group id, a participate store group id and a store id, each
 * stored as given.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class AddOrDeleteStoreParams implements Serializable {

    /**
     * Boxed Integer rather than int, so each id can stay null, which is distinct from 0, and
     * unboxing a null one would throw.
     */
    private Integer inviteStoreGroupId;
    private Integer participateStoreGroupId;
    private Integer storeId;

    public Integer getInviteStoreGroupId() {
        return inviteStoreGroupId;
    }

    public void setInviteStoreGroupId(Integer inviteStoreGroupId) {
        this.inviteStoreGroupId = inviteStoreGroupId;
    }

    public Integer getParticipateStoreGroupId() {
        return participateStoreGroupId;
    }

    public void setParticipateStoreGroupId(Integer participateStoreGroupId) {
        this.participateStoreGroupId = participateStoreGroupId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
