/*
 * View contract with one callback for ClaimInfoData and one for a URL string.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ClaimInfoData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IOffLineClaimDetailView extends IBaseView{
    void getClaimDetailSuccessful(ClaimInfoData claimInfoData);

    void commitTrackSuccessful(String mUrl);
}
