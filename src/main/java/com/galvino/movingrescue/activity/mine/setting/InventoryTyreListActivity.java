/*
 * Shows the tyre positions of one vehicle during a fleet inventory. The plate number and a
 * comma-separated axle layout arrive in the launching intent. afterCreate asks the presenter for
 * the vehicle's stored tyres and for basic data, and builds one list of position codes per axle.
 * When the tyre response arrives, onTyrePositionListSuccess installs the list adapter, and tapping
 * any row opens InventoryTyreSubmitActivity for the same plate. The basic-data response is only
 * stored in a field.
 */
package com.galvino.movingrescue.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.mine.InventoryTyrePositionAdapter;
import com.galvino.movingrescue.bean.InventoryBasicData;
import com.galvino.movingrescue.bean.InventorySubmitData;
import com.galvino.movingrescue.presenter.mine.setting.InventoryTyreListPresenter;
import com.galvino.movingrescue.view.mine.setting.InventoryTyreListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class InventoryTyreListActivity extends BaseActivity<InventoryTyreListPresenter> implements InventoryTyreListView {

    @BindView(R.id.mlv_tyre_position_list)
    MyListView tyrePositionList;
    String licensePlate;
    String positions;
    /**
     * One inner list per axle, in the order given in the intent, holding that axle's position
     * codes.
     */
    List<List<InventorySubmitData.Tyres>> positionsList = new ArrayList<>();
    /**
     * Number of axles parsed from positions. It stays 0 when no layout was passed.
     */
    int sizes = 0;
    InventoryBasicData inventoryBasicData;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("车队盘点");
        mPresenter = new InventoryTyreListPresenter(this);
        if (getIntent() != null) {
            licensePlate = getIntent().getStringExtra("licensePlate");
            positions = getIntent().getStringExtra("position");
            // The request needs the plate, so it is sent only inside the intent check.
            mPresenter.tyrePositionList(licensePlate);
        }
        if (positions != null) {
            // Each comma-separated entry is one axle: "1" gives one tyre per side, "2" gives two
            // per side, and any other value gives an empty list. Example: "1,2" yields [L0001,
            // R0001] for axle 0 and [L0101, L0102, R0101, R0102] for axle 1. An axle index of 10
            // or more makes the code longer, e.g. L01001.
            String[] parts = positions.split(",");
            sizes = parts.length;
            for (int i = 0; i < parts.length; i++) {
                List<InventorySubmitData.Tyres> list = new ArrayList<>();
                if (parts[i].equals("1")) {
                    list.add(new InventorySubmitData.Tyres("L0" + i + "01"));
                    list.add(new InventorySubmitData.Tyres("R0" + i + "01"));
                } else if (parts[i].equals("2")) {
                    list.add(new InventorySubmitData.Tyres("L0" + i + "01"));
                    list.add(new InventorySubmitData.Tyres("L0" + i + "02"));
                    list.add(new InventorySubmitData.Tyres("R0" + i + "01"));
                    list.add(new InventorySubmitData.Tyres("R0" + i + "02"));
                }
                positionsList.add(list);
            }
        }
        mPresenter.tyreBasicData();
    }

    @Override
    public void onTyrePositionListFailed() {

    }

    @Override
    public void onBasicDataFailed() {

    }

    private void initData() {
        // The adapter receives the raw positions string, not the positionsList built in
        // afterCreate.
        InventoryTyrePositionAdapter inventoryTyrePositionAdapter = new InventoryTyrePositionAdapter(this, positions, null);
        tyrePositionList.setAdapter(inventoryTyrePositionAdapter);

        // Every row opens the same submit screen carrying only the plate, whichever row was
        // tapped.
        tyrePositionList.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(this, InventoryTyreSubmitActivity.class);
            intent.putExtra("licensePlate", licensePlate);
            startActivityForResult(intent, 212174);
        });
    }

    @Override
    public void onTyrePositionListSuccess(InventorySubmitData inventorySubmitData) {
        if (inventorySubmitData != null) {
            if (inventorySubmitData.getTyres() != null) {
                for (int i = 0; i < inventorySubmitData.getTyres().size(); i++) {
                    for (int j = 0; j < positionsList.size(); j++) {
                        for (int k = 0; k < positionsList.get(j).size(); k++) {
                            if (inventorySubmitData.getTyres().get(i).getTyrePosition().equals(positionsList.get(j).get(k).getTyrePosition())) {
                                InventorySubmitData.Tyres tyres = inventorySubmitData.getTyres().get(i);
                                InventorySubmitData.Tyres tyres1 = inventorySubmitData.getTyres().get(i);
                            }

                        }
                    }

                }
            }
        }
        // The adapter is installed only from this success callback, so the list stays empty if the
        // position request fails.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBasicDataSuccess(InventoryBasicData inventoryBasicData) {
        this.inventoryBasicData = inventoryBasicData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_tyre_list;
    }

}
