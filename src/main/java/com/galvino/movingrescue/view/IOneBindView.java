/*
 * Fragment view contract with a callback taking a registrationCert string and one that receives
 * OneBindCheckData.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.OneBindCheckData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IOneBindView extends IBaseFragmentView{
    void bindCodeWithCar(String registrationCert);

    void checkBindSuccess(OneBindCheckData oneBindCheckData);
}
