/*
 * View contract receiving loaded ClaimInfoData and a message once a track commit succeeds.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ClaimInfoData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IClaimDetailView extends IBaseView {
    void getClaimDetailSuccessful(ClaimInfoData claimInfoData);

    void commitTrackSuccessful(String msg);
}
