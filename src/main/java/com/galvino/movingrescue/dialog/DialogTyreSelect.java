/*
 * Shows a bottom dialog where the user marks, row by row, which wheel positions of a vehicle are
 * set, and returns them as a comma-separated string. The vehicle type value picks how many rows
 * the list has. CarWheelAdapter keeps one code per row in its split array: "" means unset, "1"
 * means the inner pair only, and "2" means inner and outer. Each tap goes through checkClick,
 * which enforces top-down selection and bottom-up clearing, redraws the row and hands the whole
 * array back to the dialog. The dialog then rebuilds selectWheel and toggles the confirm button,
 * whose click passes selectWheel to the caller's Callback.
 */
package com.galvino.movingrescue.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.enums.CarTypeEnum;
import com.galvino.movingrescue.util.Callback;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

/**
 * 选择轮位
 */
public class DialogTyreSelect extends BaseDialogFragment {

    /**
     * Vehicle type value copied from carTypeEnum; it stays -1 only when the no-arg constructor is
     * used. It sets the row count and the axle images, and the value 6 makes every row read-only.
     */
    Integer carTypePosition = -1;
    CarTypeEnum carTypeEnum;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.bt_sure_tyre)
    FancyButton btSureTyre;
    private Activity mActivity;
    private Callback mCallback;
    /**
     * Holds the code of the row being tapped; checkClick's switch reads it.
     */
    private String thisRow;
    private String[] wheelInfo;
    /**
     * Comma-joined codes of the set rows, such as "1,2". It seeds the adapter and is what the
     * confirm click returns.
     */
    private String selectWheel = "";

    public DialogTyreSelect() {
    }

    /**
     * Only this constructor supplies the activity and the callbacks. A null carTypeEnum falls back
     * to UNKNOWN so that getValue() can still be read.
     */
    public DialogTyreSelect(Activity mActivity, CarTypeEnum carTypeEnum, String selectWheel, Callback callback) {
        this.mActivity = mActivity;
        this.mCallback = callback;
        this.carTypeEnum = carTypeEnum != null ? carTypeEnum : CarTypeEnum.UNKNOWN;
        this.carTypePosition = this.carTypeEnum.getValue();
        this.selectWheel = selectWheel;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // When the framework recreates the fragment through the no-arg constructor, mActivity is
        // null. The dialog then dismisses itself and returns the base dialog instead of building
        // the picker.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_type_position, null);
        // Binding fills listView and btSureTyre from this view, so it must come before listView is
        // used below.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full width and content height make the dialog span the bottom edge of the screen.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        FancyButton bt_sure_tyre = view.findViewById(R.id.bt_sure_tyre);
        // Row count by type value: 2, 3, 4, 5, 7 and any unlisted value give 4 rows, and 8 gives
        // 6. The value 6 gives a single row preset to "2", so that row shows all four wheels set.
        int count = 6;
        if (carTypePosition == 2 || carTypePosition == 3 ||
                carTypePosition == 4 || carTypePosition == 5
                || carTypePosition == 7) {
            count = 4;
        } else if (carTypePosition == 6) {
            count = 1;
            selectWheel = "2";
        } else if (carTypePosition == 8) {
            count = 6;
        } else {
            //默认4
            count = 4;
        }

        // The adapter reports every change with its full code array, and this callback rebuilds
        // selectWheel from it. Empty entries are skipped, so ["1","2","","","","",""] gives "1,"
        // and then "1,2,". The trailing comma is removed on confirm.
        listView.setAdapter(new CarWheelAdapter(count, selectWheel, new Callback() {
            @Override
            public void onConfirm(String[] string) {
                wheelInfo = string;
                selectWheel = "";
                if (wheelInfo != null) {
                    int length = wheelInfo.length;
                    if (length == 1) {
                        selectWheel = wheelInfo[0];
                    } else {
                        for (int i = 0; i < length; i++) {
                            if (!LanrarioStringUtils.isEmpty(wheelInfo[i])) {
                                if (i != (length - 1)) {
                                    selectWheel += wheelInfo[i] + ",";
                                } else {
                                    selectWheel += wheelInfo[i];

                                }
                            }
                        }
                    }

                }

                // Confirm is enabled only while at least one row is set.
                if (!LanrarioStringUtils.isEmpty(selectWheel)) {
                    bt_sure_tyre.setEnabled(true);
                } else {
                    bt_sure_tyre.setEnabled(false);

                }

            }
        }));

        // A preselected value enables confirm at once. Otherwise the button keeps its layout state
        // until the first change.
        if (!LanrarioStringUtils.isEmpty(selectWheel)) {
            bt_sure_tyre.setEnabled(true);
        }

        bt_sure_tyre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before reporting. The trailing comma left by the join is
                // then stripped, so the caller receives, for example, "1,2".
                dismiss();
                if (mCallback != null) {
                    if (!LanrarioStringUtils.isEmpty(selectWheel)) {
                        if (selectWheel.endsWith(",")) {
                            selectWheel = selectWheel.substring(0, selectWheel.length() - 1);

                        }
                    }

                    mCallback.onConfirm(selectWheel);
                }
            }
        });
        return dialog;
    }

    /**
     * Draws one row per axle from split and applies the tap rules. It edits split in place and
     * reads the outer carTypePosition.
     */
    public class CarWheelAdapter extends BaseAdapter {
        private int size;
        private Callback callback;

        String[] split;

        public CarWheelAdapter(int size, String wheelPosition, Callback callback) {
            this.size = size;
            this.callback = callback;
            //格式应该为1，1，2，1，2
            split = new String[]{"", "", "", "", "", "", ""};

            if (wheelPosition != null) {
                // Codes are copied by index: "1,2" gives split[0]="1" and split[1]="2", and the
                // rest stay "".
                String[] split1 = wheelPosition.split(",");
                for (int i = 0; i < split1.length; i++) {
                    split[i] = split1[i];
                }
            }


        }


        @Override
        public int getCount() {
            return size;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                // A row is inflated only when there is no recycled view; its holder is stored in
                // the view's tag for reuse.
                convertView = View.inflate(parent.getContext(), R.layout.item_tyre_wheel, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The wheel images are reset from split on every bind, because a recycled row may
            // still show another row's state.
            initWheel(viewHolder, split[position]);
            // Type 6 gets the plain axle. Otherwise the first row gets axle_down, the last gets
            // axle_up and the others get axle_middle, so 4 rows show down, middle, middle, up.
            if (carTypePosition == 6) {
                viewHolder.imageTop.setImageResource(R.drawable.axle);
            } else {
                if (position == 0) {
                    viewHolder.imageTop.setImageResource(R.drawable.axle_down);

                } else if ((position == getCount() - 1)) {
                    viewHolder.imageTop.setImageResource(R.drawable.axle_up);

                } else {
                    viewHolder.imageTop.setImageResource(R.drawable.axle_middle);
                }
            }
            // Listeners are replaced on each bind so that a recycled row reports its current
            // position. All four wheel images route to checkClick, which tells them apart by view
            // id.
            final ViewHolder finalViewHolder = viewHolder;
            viewHolder.imageLeftAa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    checkClick(v, position, finalViewHolder);
                }
            });
            viewHolder.imageLeftAb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    checkClick(v, position, finalViewHolder);
                }
            });
            viewHolder.imageRightAa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    checkClick(v, position, finalViewHolder);
                }
            });
            viewHolder.imageRightAb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    checkClick(v, position, finalViewHolder);
                }
            });

            return convertView;
        }


        /**
         * Maps a row code to the four images. "1" shows the Aa pair set and the Ab pair unset, "2"
         * shows all four set, and anything else shows all four unset.
         */
        private void initWheel(ViewHolder viewHolder, String wheelPointer) {
            if ("1".equals(wheelPointer)) {
                selectBg(viewHolder, R.drawable.tyre_no_set, R.drawable.tyre_normal, R.drawable.tyre_normal, R.drawable.tyre_no_set);
            } else if ("2".equals(wheelPointer)) {
                selectBg(viewHolder, R.drawable.tyre_normal, R.drawable.tyre_normal, R.drawable.tyre_normal, R.drawable.tyre_normal);
            } else {
                selectBg(viewHolder, R.drawable.tyre_no_set, R.drawable.tyre_no_set, R.drawable.tyre_no_set, R.drawable.tyre_no_set);
            }
        }

        private void initSpareWheel(ViewHolder viewHolder, String wheelPointer) {
        }

        //1仅内侧轮位，2内外两侧轮位，""表示未选择
        //格式应该为1，1，2，1，2
        private void selectBg(ViewHolder viewHolder, int leftab, int lefaaa, int rightaa, int rightab) {
            viewHolder.imageLeftAb.setImageResource(leftab);
            viewHolder.imageLeftAa.setImageResource(lefaaa);
            viewHolder.imageRightAa.setImageResource(rightaa);
            viewHolder.imageRightAb.setImageResource(rightab);
        }


        class ViewHolder {
            @BindView(R.id.image_top)
            ImageView imageTop;
            @BindView(R.id.rl_image)
            RelativeLayout rlImage;
            @BindView(R.id.image_left_ab)
            ImageView imageLeftAb;
            @BindView(R.id.image_left_aa)
            ImageView imageLeftAa;
            @BindView(R.id.image_right_aa)
            ImageView imageRightAa;
            @BindView(R.id.image_right_ab)
            ImageView imageRightAb;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        //1仅内侧轮位，2内外两侧轮位，""表示未选择
        //格式应该为1，1，2，1，2
        public void checkClick(View v, final int position, final ViewHolder finalViewHolder) {
            // Type 6 rows are read-only; the tap only shows a toast saying that wheel positions
            // cannot be changed.
            if (carTypePosition == 6) {
                ToastUtils.showLong("龙门吊不能修改轮位信息");
                return;
            }
            // A row below the first can change only when the row above it is set. This keeps the
            // set rows a contiguous block from the top.
            if (position == 0) {
                thisRow = split[position];

            } else {
                thisRow = split[position];
                if (LanrarioStringUtils.isEmpty(split[position - 1])) {
                    ToastUtils.showLong("轮位选择需按从上往下的顺序");
                    return;
                }
            }

            switch (v.getId()) {
                // Inner tap: on a "2" row it is refused until the outer pair is cleared. On a "1"
                // row it clears the row only if the next row is empty, so rows clear from the
                // bottom up. On an unset row it sets "1".
                case R.id.image_left_aa:
                case R.id.image_right_aa:
                    if ("2".equals(thisRow)) {
                        ToastUtils.showLong("取消内侧轮位需先取消外侧轮位");
                        return;
                    } else if ("1".equals(thisRow)) {
                        //外侧轮位之前取消后，内侧轮位才能被取消，需判定下一排轮位是否取消
                        if (LanrarioStringUtils.isEmpty(split[position + 1])) {
                            split[position] = "";
                            thisRow = split[position];

                            initWheel(finalViewHolder, "");
                        }else{
                            ToastUtils.showLong("取消轮位需按从下往上的顺序");
                            return;
                        }
                    } else {
                        split[position] = "1";
                        thisRow = split[position];
                        initWheel(finalViewHolder, "1");

                    }
                break;
                case R.id.image_left_ab:
                case R.id.image_right_ab:
                    // An outer tap toggles the row between "1" and "2". On an unset row it is
                    // refused, because the inner pair must be chosen first.
                    if ("2".equals(thisRow)) {
                        split[position] = "1";
                        thisRow = split[position];
                        initWheel(finalViewHolder, "1");

                    } else if ("1".equals(thisRow)) {
                        split[position] = "2";
                        thisRow = split[position];

                        initWheel(finalViewHolder, "2");
                    } else {
                        ToastUtils.showLong("内侧轮位需先选择");
                        return;
                    }
                  break;

                case R.id.image_top:
                default:

                    split[position] = "";
                    break;
            }
            // Each accepted change passes the same split array object to the dialog, which
            // rebuilds selectWheel from it.
            if (callback != null) {
                callback.onConfirm(split);
            }

        }
    }
}
