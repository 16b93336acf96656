/*
 * Shows a bottom popup where the user enters a plate number one character per slot, using
 * keyboards built inside the popup rather than the system keyboard, and hands the joined string to
 * OnResultCallback when confirm is pressed. Focus drives the flow. Focusing the first slot
 * rebuilds the keyboard area with province keys, and focusing any other slot rebuilds it with
 * Latin keys whose allowed set depends on that slot. Each key press fills the focused slot and
 * moves focus on, which swaps the keyboard again. The mCarNumberType field is set by the
 * constructor and flipped by the toggle button; it decides whether the eighth slot is shown and
 * how many slots confirm joins. One TextWatcher shared by every slot enables confirm, and the
 * activity window stays dimmed while the popup is open.
 */
package gov.lanrario.lunzi.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import gov.lanrario.lunzi.R;
import gov.lanrario.lunzi.util.LanrarioDensityUtils;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Creating an instance shows the popup at once; there is no separate show method, and all views
 * and listeners are built inside the constructor call.
 */
public class CarNumberInputView {
    /**
     * Starts as the constructor argument and is flipped by the toggle button. Confirm reads it at
     * click time, so the joined length follows the last toggle and not the starting type.
     */
    private CarNumberType mCarNumberType;

    /**
     * Defaults to NEW_ENERGY, so the eighth slot starts visible and confirm joins eight slots
     * until the toggle is pressed.
     */
    public CarNumberInputView(Activity mActivity, String currentLicense, OnResultCallback callback) {
        this(mActivity , currentLicense , callback , CarNumberType.NEW_ENERGY);
    }

    /**
     * currentLicense pre-fills the slots and picks which slot gets focus first. The callback is
     * invoked only from the confirm button, never from cancel or any other dismiss.
     */
    public CarNumberInputView(Activity mActivity, String currentLicense, OnResultCallback callback ,CarNumberType carNumberType) {
        mCarNumberType = carNumberType;
        // The decor view is the anchor, so showAtLocation places the popup against the whole
        // activity window.
        View parent = mActivity.getWindow().getDecorView();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full window width, and as tall as the
        // inflated keyboard content.
        PopupWindow mPopWindow = new PopupWindow(-1, -2);
        mPopWindow.setContentView(getPopupWindowView(mActivity, currentLicense, callback, carNumberType, mPopWindow));
        // The popup must be focusable so that its slots can take focus; the keyboard switching
        // depends entirely on focus-change listeners.
        mPopWindow.setFocusable(true);
        mPopWindow.update();
        mPopWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to half opacity while the popup is open.
        backgroundAlpha(mActivity, 0.5f);
        // Fires on every dismiss path (cancel, confirm or the system dismissing the popup), so the
        // dimming is always undone.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //添加pop窗口关闭事件，恢复屏幕透明度
                backgroundAlpha(mActivity, 1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 1.0为完全不透明，0.0为完全透明
     */
    private void backgroundAlpha(Activity activity, float bgAlpha) {
        // Guard so that a null activity makes dimming a no-op instead of throwing.
        if (activity == null) {
            return;
        }
        // The window's own attribute object is edited and then passed back through setAttributes;
        // changing lp alone would not reach the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    private View getPopupWindowView(Activity mActivity, String currentLicense, OnResultCallback callback, CarNumberType carNumberType, PopupWindow mPopupWindow) {
        // Inflated with no root because the view becomes the popup's content and has no parent
        // yet.
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.view_car_number_keyboard, null, false);

        CursorTextView province_tv = rootView.findViewById(R.id.province_tv);
        CursorTextView city_tv = rootView.findViewById(R.id.city_tv);
        CursorTextView number_pos_1_tv = rootView.findViewById(R.id.number_pos_1_tv);
        CursorTextView number_pos_2_tv = rootView.findViewById(R.id.number_pos_2_tv);
        CursorTextView number_pos_3_tv = rootView.findViewById(R.id.number_pos_3_tv);
        CursorTextView number_pos_4_tv = rootView.findViewById(R.id.number_pos_4_tv);
        CursorTextView number_pos_5_tv = rootView.findViewById(R.id.number_pos_5_tv);
        CursorTextView number_pos_6_tv = rootView.findViewById(R.id.number_pos_6_tv);
        View divider_pos_6_view = rootView.findViewById(R.id.divider_pos_6_view);
        AddViewsLinearLayout keyboard_key_view = rootView.findViewById(R.id.keyboard_key_view);
        Button cancel_btn = rootView.findViewById(R.id.cancel_btn);
        Button confirm_btn = rootView.findViewById(R.id.confirm_btn);
        Button new_energy_btn = rootView.findViewById(R.id.new_energy_btn);

        // The label is set with the same rule the toggle uses below: "新能源" while NORMAL and "普通"
        // otherwise, so the first press already shows a consistent label.
        if (mCarNumberType == CarNumberType.NORMAL) {
            new_energy_btn.setText("新能源");
        } else {
            new_energy_btn.setText("普通");
        }
        // The toggle flips mCarNumberType, the button label and the sixth-slot visibility. The
        // confirm length follows mCarNumberType.
        new_energy_btn.setOnClickListener(v -> {
            if (mCarNumberType == CarNumberType.NORMAL) {
                mCarNumberType = CarNumberType.NEW_ENERGY;
                new_energy_btn.setText("普通");
                number_pos_6_tv.setVisibility(View.VISIBLE);
                divider_pos_6_view.setVisibility(View.VISIBLE);
            } else if (mCarNumberType == CarNumberType.NEW_ENERGY) {
                mCarNumberType = CarNumberType.NORMAL;
                new_energy_btn.setText("新能源");
                // Hiding the eighth slot keeps its text. Confirm then joins only seven slots, so
                // that character is left out of the result, and it reappears if the type is
                // toggled back.
                number_pos_6_tv.setVisibility(View.GONE);
                divider_pos_6_view.setVisibility(View.GONE);
            }
        });

        cancel_btn.requestFocus();

        // The list order is the slot index used everywhere: 0 province, 1 city, 2 to 7 the six
        // number positions. Key handlers step to j + 1, backspace steps to j - 1 and confirm joins
        // a prefix, so reordering this list changes all three.
        List<CursorTextView> textViews = new ArrayList<CursorTextView>();
        textViews.add(province_tv);
        textViews.add(city_tv);
        textViews.add(number_pos_1_tv);
        textViews.add(number_pos_2_tv);
        textViews.add(number_pos_3_tv);
        textViews.add(number_pos_4_tv);
        textViews.add(number_pos_5_tv);
        textViews.add(number_pos_6_tv);

        // A single watcher is attached to all eight slots, and any change re-checks the whole row
        // rather than only the slot that changed.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isAllFilled = true;
                // Only indices 0 to 6 are checked, so the eighth slot does not affect whether
                // confirm is enabled.
                for (int i = 0; i < 7; ++i) {
                    if (LanrarioStringUtils.isBlank(textViews.get(i).getText().toString())) {
                        isAllFilled = false;
                        break;
                    }
                }
                // The enabled state and the text colour change together; a disabled confirm uses
                // #D8D8D8, the same colour the Latin keyboard gives disallowed keys.
                if (isAllFilled) {
                    confirm_btn.setEnabled(true);
                    confirm_btn.setTextColor(Color.parseColor("#2483F9"));
                } else {
                    confirm_btn.setEnabled(false);
                    confirm_btn.setTextColor(Color.parseColor("#D8D8D8"));
                }
            }
        };

        // Cancel only dismisses. The dismiss listener restores the window alpha, and the callback
        // is not called.
        cancel_btn.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        confirm_btn.setOnClickListener(v -> {
            StringBuilder stringBuilder = new StringBuilder();
            // The slot count comes from mCarNumberType, so the toggle button changes how many
            // slots are joined. A new-energy plate joins all 8 slots and a normal plate joins 7,
            // each trimmed before joining.
            for (int i = 0; i < (mCarNumberType == CarNumberType.NEW_ENERGY ? 8 : 7); ++i) {
                stringBuilder.append(textViews.get(i).getText().toString().trim());
            }
            // The callback runs before dismiss, so it sees the popup still showing. An empty slot
            // adds nothing to the result, which makes it shorter instead of leaving a gap.
            callback.setResult(stringBuilder.toString().trim());
            mPopupWindow.dismiss();
        });

        // Set before the loop below, which skips province_tv. That is why this province listener
        // is not replaced by the Latin one.
        province_tv.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Log.e("TAG", "HASFOCUS");
                // The slot's current text goes to the adapter as the selected province.
                showProvinceSelectView(mActivity, textViews, keyboard_key_view, province_tv.getText().toString().trim());
            }
        });

        // Every slot, province included, gets the shared watcher and the tap-to-focus handler;
        // only the focus listener differs.
        for (CursorTextView tv : textViews) {
            tv.addTextChangedListener(textWatcher);

            // Tapping a slot gives it focus, and its focus listener then rebuilds the keyboard.
            // Tapping the slot that already has focus causes no focus change, so the keyboard
            // stays as it is.
            tv.setOnClickListener(v -> {
                tv.requestFocus();
                Log.e("TAG", "REQUEST FOCUS");
            });

            if (!tv.equals(province_tv)) {
                tv.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        // isCity is true only for index 1 and limits input to letters. isLastPos
                        // is true for number_pos_5_tv and number_pos_6_tv (indices 6 and 7) and
                        // unlocks the whole key list, including the extra characters in the bottom
                        // rows.
                        showLatinKeyboard(mActivity, textViews, keyboard_key_view, tv.getText().toString(), tv.equals(city_tv), tv.equals(number_pos_5_tv) || tv.equals(number_pos_6_tv));
                    }
                });
            }
        }

        // Reads the constructor argument, which still equals mCarNumberType here because the
        // toggle cannot have been pressed yet.
        if (carNumberType == CarNumberType.NEW_ENERGY) {
            number_pos_6_tv.setVisibility(View.VISIBLE);
            divider_pos_6_view.setVisibility(View.VISIBLE);
        } else {
            number_pos_6_tv.setVisibility(View.GONE);
            divider_pos_6_view.setVisibility(View.GONE);
        }

        // Focus goes to the first empty slot, on the rule that the license fills slots from the
        // start. Example: a five-character license "京A123" is shorter than 8, so index 5,
        // number_pos_4_tv, gets focus.
        if (LanrarioStringUtils.nullStrToEmpty(currentLicense).length() < (carNumberType == CarNumberType.NEW_ENERGY ? 8 : 7)) {
            textViews.get(LanrarioStringUtils.nullStrToEmpty(currentLicense).length()).requestFocus();
        } else {
            // A license that already fills the type's slot count sends focus to confirm instead of
            // to a slot.
            confirm_btn.requestFocus();
        }
        // Each setText fires the shared watcher, so confirm is already enabled if the pre-filled
        // license covers the first seven slots. Each character goes to the slot with the same
        // index, so the license has to fit within the eight slots.
        writeLicenseToView(currentLicense, textViews);

        return rootView;
    }

    /**
     * Rebuilds the keyboard area as five rows of Latin keys for the slot that just gained focus.
     * The allowed set chosen here both greys out keys in the adapter and filters clicks.
     */
    private void showLatinKeyboard(final Activity mActivity, final List<CursorTextView> textViews, AddViewsLinearLayout mKeyboardKeyView, String selectText, boolean isCity, boolean isLastPos) {
        // Clears whatever keyboard was shown before, province or Latin, so that rows are replaced
        // and not appended.
        mKeyboardKeyView.removeAllViews();

        List<String> strs = Arrays.asList("1,2,3,4,5,6,7,8,9,0,Q,W,E,R,T,Y,U,I,O,P,A,S,D,F,G,H,J,K,L,\u3000,Z,X,C,V,B,N,M,港,澳,\u3000,学,警,挂,领,试,超,练,使,BACKSPACE".split(","));
        final Set<String> canUseStringSet;
        // City slot: the 26 letters only, no digits.
        if (isCity) {
            canUseStringSet = new HashSet<>(Arrays.asList("Q,W,E,R,T,Y,U,I,O,P,A,S,D,F,G,H,J,K,L,Z,X,C,V,B,N,M".split(",")));
        } else if (isLastPos) {
            // Last two slots: every entry in strs is allowed, the special characters included.
            canUseStringSet = new HashSet<>(strs);
        } else {
            // Other number slots: the 10 digits plus the 26 letters, 36 keys.
            canUseStringSet = new HashSet<>(Arrays.asList("1,2,3,4,5,6,7,8,9,0,Q,W,E,R,T,Y,U,I,O,P,A,S,D,F,G,H,J,K,L,Z,X,C,V,B,N,M".split(",")));
        }

        LatinKeyBoardAdapter latinKeyBoardAdapter = new LatinKeyBoardAdapter(mActivity, strs, canUseStringSet, selectText);

        int keyViewCount = 10;
        // Ten keys share the row after nine 5dp gaps and two 4dp row margins are taken away, with
        // integer division. Example: if getXPixels gives 1080 and dp2px scales by 3, then (1080 -
        // 9*15 - 2*12) / 10 = 921 / 10 = 92 px.
        int keyWidth = ((LanrarioDensityUtils.getXPixels(mActivity) - LanrarioDensityUtils.dp2px(mActivity, 5) * (keyViewCount - 1) - LanrarioDensityUtils.dp2px(mActivity, 2 * 2) * 2) / keyViewCount);
        int keyHeight = LanrarioDensityUtils.dp2px(mActivity, 40);

        LinearLayout keyboardLineLayout1 = new LinearLayout(mActivity);
        keyboardLineLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Every row has 4dp side margins, which match the 2 * 2 dp taken off in the width sum.
        // Only the first row has a 10dp top margin.
        params1.setMargins(LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 10), LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 12));
        keyboardLineLayout1.setLayoutParams(params1);

        LinearLayout keyboardLineLayout2 = new LinearLayout(mActivity);
        keyboardLineLayout2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(LanrarioDensityUtils.dp2px(mActivity, 2 * 2), 0, LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 12));
        keyboardLineLayout2.setLayoutParams(params2);

        LinearLayout keyboardLineLayout3 = new LinearLayout(mActivity);
        keyboardLineLayout3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.setMargins(LanrarioDensityUtils.dp2px(mActivity, 2 * 2), 0, LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 12));
        keyboardLineLayout3.setLayoutParams(params3);

        LinearLayout keyboardLineLayout4 = new LinearLayout(mActivity);
        keyboardLineLayout4.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params4.setMargins(LanrarioDensityUtils.dp2px(mActivity, 2 * 2), 0, LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 12));
        keyboardLineLayout4.setLayoutParams(params4);

        LinearLayout keyboardLineLayout5 = new LinearLayout(mActivity);
        keyboardLineLayout5.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The last row has a 24dp bottom margin instead of 12dp, which leaves space under the
        // keyboard.
        params5.setMargins(LanrarioDensityUtils.dp2px(mActivity, 2 * 2), 0, LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 24));
        keyboardLineLayout5.setLayoutParams(params5);

        // Row 1 covers indices 0 to 9, the digits.
        for (int i = 0; i < keyViewCount * 1; i++) {
            final View view = latinKeyBoardAdapter.getView(i, null, mKeyboardKeyView);
            // keyParams is the same object getLayoutParams returns, so the width and height casts
            // edit it in place. The cast works because inflating with the keyboard view as parent
            // makes that parent generate the layout params.
            final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth;
            ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
            // Every key except the tenth in its row gets a 5dp right gap, which matches the nine
            // gaps counted in keyWidth.
            if (i % keyViewCount != keyViewCount - 1) {
                keyParams.setMargins(0, 0, LanrarioDensityUtils.dp2px(mActivity, 5), 0);
            }
            view.setLayoutParams(keyParams);
            keyboardLineLayout1.addView(view);
            final int position = i;
            view.setOnClickListener(v -> {
                // Keys outside the allowed set are drawn but do nothing when tapped.
                if (canUseStringSet.contains(latinKeyBoardAdapter.getItem(position))) {
                    for (int j = 0; j < textViews.size(); ++j) {
                        // The handler finds the target by scanning for the focused slot, so it
                        // writes to whichever slot is active at click time.
                        if (textViews.get(j).hasFocus()) {
                            textViews.get(j).setText(latinKeyBoardAdapter.getItem(position));
                            if (j == textViews.size() - 1) {
                                // Index 7 is the final slot, so filling it clears focus and no
                                // keyboard rebuild follows.
                                textViews.get(j).clearFocus();
                            } else {
                                // Focusing the next slot fires its focus listener, which rebuilds
                                // this keyboard for that slot. A GONE view cannot take focus, so
                                // in NORMAL mode focus stays on index 6 after it is filled.
                                textViews.get(j + 1).requestFocus();
                            }
                            break;
                        }
                    }
                }
            });
        }

        // Row 2, indices 10 to 19, is laid out and wired the same way as row 1.
        for (int i = keyViewCount * 1; i < keyViewCount * 2; i++) {
            final View view = latinKeyBoardAdapter.getView(i, null, mKeyboardKeyView);
            final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth;
            ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
            if (i % keyViewCount != keyViewCount - 1) {
                keyParams.setMargins(0, 0, LanrarioDensityUtils.dp2px(mActivity, 5), 0);
            }
            view.setLayoutParams(keyParams);
            keyboardLineLayout2.addView(view);
            final int position = i;
            view.setOnClickListener(v -> {
                if (canUseStringSet.contains(latinKeyBoardAdapter.getItem(position))) {
                    for (int j = 0; j < textViews.size(); ++j) {
                        if (textViews.get(j).hasFocus()) {
                            textViews.get(j).setText(latinKeyBoardAdapter.getItem(position));
                            if (j == textViews.size() - 1) {
                                textViews.get(j).clearFocus();
                            } else {
                                textViews.get(j + 1).requestFocus();
                            }
                            break;
                        }
                    }
                }
            });
        }

        // Row 3, indices 20 to 29, ends with a spacer.
        for (int i = keyViewCount * 2; i < keyViewCount * 3; i++) {
            final View view = latinKeyBoardAdapter.getView(i, null, mKeyboardKeyView);
            final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth;
            ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
            if (i % keyViewCount != keyViewCount - 1) {
                keyParams.setMargins(0, 0, LanrarioDensityUtils.dp2px(mActivity, 5), 0);
            }
            view.setLayoutParams(keyParams);
            keyboardLineLayout3.addView(view);
            // Spacer keys get no click listener, so tapping them does nothing.
            if (!latinKeyBoardAdapter.getItem(i).equals("\u3000")) {
                final int position = i;
                view.setOnClickListener(v -> {
                    if (canUseStringSet.contains(latinKeyBoardAdapter.getItem(position))) {
                        for (int j = 0; j < textViews.size(); ++j) {
                            if (textViews.get(j).hasFocus()) {
                                textViews.get(j).setText(latinKeyBoardAdapter.getItem(position));
                                if (j == textViews.size() - 1) {
                                    textViews.get(j).clearFocus();
                                } else {
                                    textViews.get(j + 1).requestFocus();
                                }
                                break;
                            }
                        }
                    }
                });
            }
        }

        // Row 4, indices 30 to 39, holds seven letters, two extra characters and a spacer.
        for (int i = keyViewCount * 3; i < keyViewCount * 4; i++) {
            final View view = latinKeyBoardAdapter.getView(i, null, mKeyboardKeyView);
            final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth;
            ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
            if (i % keyViewCount != keyViewCount - 1) {
                keyParams.setMargins(0, 0, LanrarioDensityUtils.dp2px(mActivity, 5), 0);
            }
            view.setLayoutParams(keyParams);
            keyboardLineLayout4.addView(view);
            if (!latinKeyBoardAdapter.getItem(i).equals("\u3000")) {
                final int position = i;
                view.setOnClickListener(v -> {
                    if (canUseStringSet.contains(latinKeyBoardAdapter.getItem(position))) {
                        for (int j = 0; j < textViews.size(); ++j) {
                            if (textViews.get(j).hasFocus()) {
                                textViews.get(j).setText(latinKeyBoardAdapter.getItem(position));
                                if (j == textViews.size() - 1) {
                                    textViews.get(j).clearFocus();
                                } else {
                                    textViews.get(j + 1).requestFocus();
                                }
                                break;
                            }
                        }
                    }
                });
            }
        }

        // Row 5 has only nine entries, indices 40 to 48: eight character keys, then BACKSPACE at
        // 48.
        for (int i = keyViewCount * 4; i < keyViewCount * 4 + 9; i++) {
            final View view = latinKeyBoardAdapter.getView(i, null, mKeyboardKeyView);
            // The first eight keys each keep the standard width and a 5dp gap.
            if (i < keyViewCount * 4 + 8) {
                final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth;
                ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
                keyParams.setMargins(0, 0, LanrarioDensityUtils.dp2px(mActivity, 5), 0);
                view.setLayoutParams(keyParams);
            } else {
                // BACKSPACE spans two keys plus the gap between them, so the row lines up with the
                // ten-key rows. Example: 92 * 2 + 15 = 199 px.
                final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth * 2 + LanrarioDensityUtils.dp2px(mActivity, 5);
                ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
                // No right margin, because this key ends the row.
                keyParams.setMargins(0, 0, 0, 0);
                view.setLayoutParams(keyParams);
            }
            keyboardLineLayout5.addView(view);
            if (i < keyViewCount * 4 + 8) {
                final int position = i;
                view.setOnClickListener(v -> {
                    if (canUseStringSet.contains(latinKeyBoardAdapter.getItem(position))) {
                        for (int j = 0; j < textViews.size(); ++j) {
                            if (textViews.get(j).hasFocus()) {
                                textViews.get(j).setText(latinKeyBoardAdapter.getItem(position));
                                if (j == textViews.size() - 1) {
                                    textViews.get(j).clearFocus();
                                } else {
                                    textViews.get(j + 1).requestFocus();
                                }
                                break;
                            }
                        }
                    }
                });
            } else {
                // Backspace works on the focused slot found by scanning. It either clears that
                // slot or steps back one slot.
                view.setOnClickListener(v -> {
                    for (int j = 0; j < textViews.size(); ++j) {
                        if (textViews.get(j).hasFocus()) {
                            // If the focused slot is empty, the previous slot is cleared and
                            // focused. Example: empty index 3 with focus clears index 2 and moves
                            // there; from index 1, the province slot is cleared and its focus
                            // brings back the province keyboard.
                            if (LanrarioStringUtils.isBlank(textViews.get(j).getText().toString())) {
                                textViews.get(j - 1).setText("");
                                textViews.get(j - 1).requestFocus();
                                break;
                            } else {
                                // If the focused slot has text, it is cleared in place. The loop
                                // does not break here, but no later slot holds focus, so nothing
                                // else changes.
                                textViews.get(j).setText("");
                                textViews.get(j).requestFocus();
                            }
                        }
                    }
                });
            }
        }

        List<View> viewList = new ArrayList<>();
        viewList.add(keyboardLineLayout1);
        viewList.add(keyboardLineLayout2);
        viewList.add(keyboardLineLayout3);
        viewList.add(keyboardLineLayout4);
        viewList.add(keyboardLineLayout5);
        mKeyboardKeyView.addViews(viewList);
    }

    /**
     * Builds four rows of province keys for slot 0. Unlike the Latin keyboard, every key is
     * enabled and every click writes to index 0 directly.
     */
    private void showProvinceSelectView(final Activity mActivity, final List<CursorTextView> textViews, AddViewsLinearLayout mKeyboardKeyView, String selectProvince) {
        // Clears the previous keyboard so that the rows replace it instead of stacking.
        mKeyboardKeyView.removeAllViews();

        // 32 entries in four rows of eight: 31 single-character keys, with BACKSPACE last at index
        // 31.
        List<String> strs = Arrays.asList("京,津,晋,冀,蒙,辽,吉,黑,沪,苏,浙,皖,闽,赣,鲁,豫,鄂,湘,粤,桂,琼,渝,川,贵,云,藏,陕,甘,青,宁,新,BACKSPACE".split(","));

        ProvinceKeyBoardAdapter provinceKeyBoardAdapter = new ProvinceKeyBoardAdapter(mActivity, strs, selectProvince);

        int keyViewCount = 8;
        // Eight keys after seven 6dp gaps and two 4dp margins. Example: if getXPixels gives 1080
        // and dp2px scales by 3, then (1080 - 7*18 - 2*12) / 8 = 930 / 8 = 116 px, the remainder
        // dropped.
        int keyWidth = ((LanrarioDensityUtils.getXPixels(mActivity) - LanrarioDensityUtils.dp2px(mActivity, 6) * (keyViewCount - 1) - LanrarioDensityUtils.dp2px(mActivity, 2 * 2) * 2) / keyViewCount);
        // Province keys are 56dp tall, taller than the 40dp Latin keys.
        int keyHeight = LanrarioDensityUtils.dp2px(mActivity, 56);

        LinearLayout keyboardLineLayout1 = new LinearLayout(mActivity);
        keyboardLineLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Rows use 8dp bottom gaps; the last row uses 25dp.
        params1.setMargins(LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 10), LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 8));
        keyboardLineLayout1.setLayoutParams(params1);

        LinearLayout keyboardLineLayout2 = new LinearLayout(mActivity);
        keyboardLineLayout2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(LanrarioDensityUtils.dp2px(mActivity, 2 * 2), 0, LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 8));
        keyboardLineLayout2.setLayoutParams(params2);

        LinearLayout keyboardLineLayout3 = new LinearLayout(mActivity);
        keyboardLineLayout3.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.setMargins(LanrarioDensityUtils.dp2px(mActivity, 2 * 2), 0, LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 8));
        keyboardLineLayout3.setLayoutParams(params3);

        LinearLayout keyboardLineLayout4 = new LinearLayout(mActivity);
        keyboardLineLayout4.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params4.setMargins(LanrarioDensityUtils.dp2px(mActivity, 2 * 2), 0, LanrarioDensityUtils.dp2px(mActivity, 2 * 2), LanrarioDensityUtils.dp2px(mActivity, 25));
        keyboardLineLayout4.setLayoutParams(params4);

        for (int i = 0; i < keyViewCount * 1; i++) {
            final View view = provinceKeyBoardAdapter.getView(i, null, mKeyboardKeyView);
            final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth;
            ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
            if (i % keyViewCount != keyViewCount - 1) {
                keyParams.setMargins(0, 0, LanrarioDensityUtils.dp2px(mActivity, 6), 0);
            }
            view.setLayoutParams(keyParams);
            keyboardLineLayout1.addView(view);

            final int position = i;
            // The chosen key is written to slot 0 and focus then moves to slot 1. That focus
            // change brings up the letters-only city keyboard.
            view.setOnClickListener(v -> {
                textViews.get(0).setText(provinceKeyBoardAdapter.getItem(position));
                // Clearing focus first lets slot 1's request take effect as a real focus change.
                textViews.get(0).clearFocus();
                textViews.get(1).requestFocus();
            });
        }

        for (int i = keyViewCount * 1; i < keyViewCount * 2; i++) {
            final View view = provinceKeyBoardAdapter.getView(i, null, mKeyboardKeyView);
            final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth;
            ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
            if (i % keyViewCount != keyViewCount - 1) {
                keyParams.setMargins(0, 0, LanrarioDensityUtils.dp2px(mActivity, 6), 0);
            }
            view.setLayoutParams(keyParams);
            keyboardLineLayout2.addView(view);

            final int position = i;
            view.setOnClickListener(v -> {
                textViews.get(0).setText(provinceKeyBoardAdapter.getItem(position));
                textViews.get(0).clearFocus();
                textViews.get(1).requestFocus();
            });
        }

        for (int i = keyViewCount * 2; i < keyViewCount * 3; i++) {
            final View view = provinceKeyBoardAdapter.getView(i, null, mKeyboardKeyView);
            final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth;
            ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
            if (i % keyViewCount != keyViewCount - 1) {
                keyParams.setMargins(0, 0, LanrarioDensityUtils.dp2px(mActivity, 6), 0);
            }
            view.setLayoutParams(keyParams);
            keyboardLineLayout3.addView(view);

            final int position = i;
            view.setOnClickListener(v -> {
                textViews.get(0).setText(provinceKeyBoardAdapter.getItem(position));
                textViews.get(0).clearFocus();
                textViews.get(1).requestFocus();
            });
        }

        for (int i = keyViewCount * 3; i < keyViewCount * 3 + 8; i++) {
            final View view = provinceKeyBoardAdapter.getView(i, null, mKeyboardKeyView);
            final LinearLayout.LayoutParams keyParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            ((LinearLayout.LayoutParams) view.getLayoutParams()).width = keyWidth;
            ((LinearLayout.LayoutParams) view.getLayoutParams()).height = keyHeight;
            if (i % keyViewCount != keyViewCount - 1) {
                keyParams.setMargins(0, 0, LanrarioDensityUtils.dp2px(mActivity, 6), 0);
            }
            view.setLayoutParams(keyParams);
            keyboardLineLayout4.addView(view);
            // Indices 24 to 30 are character keys; index 31 is BACKSPACE.
            if (i < keyViewCount * 3 + 7) {
                final int position = i;
                view.setOnClickListener(v -> {
                    textViews.get(0).setText(provinceKeyBoardAdapter.getItem(position));
                    textViews.get(0).clearFocus();
                    textViews.get(1).requestFocus();
                });
            } else {
                // Clears the province and keeps focus on slot 0. Slot 0 already has focus, so no
                // focus change fires and the province keyboard stays.
                view.setOnClickListener(v -> {
                    textViews.get(0).setText("");
                    textViews.get(0).requestFocus();
                });
            }
        }

        List<View> viewList = new ArrayList<>();
        viewList.add(keyboardLineLayout1);
        viewList.add(keyboardLineLayout2);
        viewList.add(keyboardLineLayout3);
        viewList.add(keyboardLineLayout4);
        mKeyboardKeyView.addViews(viewList);
    }

    /**
     * Puts one character into each slot from index 0. A null license becomes empty and writes
     * nothing.
     */
    private void writeLicenseToView(String license, List<CursorTextView> textViews) {
        for (int i = 0; i < LanrarioStringUtils.nullStrToEmpty(license).length(); ++i) {
            // substring(i, i + 1) takes one UTF-16 unit per slot.
            textViews.get(i).setText(LanrarioStringUtils.nullStrToEmpty(license).substring(i, i + 1));
        }
    }

    /**
     * NORMAL uses seven slots and hides the eighth; NEW_ENERGY shows and joins all eight.
     */
    public enum CarNumberType {
        NORMAL, NEW_ENERGY,
    }

    /**
     * Receives the joined, trimmed slot text when confirm is pressed.
     */
    public interface OnResultCallback {
        void setResult(String result);
    }

    /**
     * Not attached to a list view: showProvinceSelectView calls getView once per index and places
     * each key view itself.
     */
    public static class ProvinceKeyBoardAdapter extends BaseAdapter {
        private List<String> mDatas;
        private LayoutInflater mInflater;
        private String selectedString;

        public ProvinceKeyBoardAdapter(Context context, List<String> datas, String selectString) {
            this.mInflater = LayoutInflater.from(context);
            this.mDatas = datas;
            this.selectedString = LanrarioStringUtils.nullStrToEmpty(selectString);
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public String getItem(int i) {
            return mDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // BACKSPACE uses its own layout and gets no text; every other entry is inflated fresh
            // each time, and convertView is ignored.
            if (getItem(position).equals("BACKSPACE")) {
                convertView = mInflater.inflate(R.layout.item_province_keyboard_backspace, parent, false);
            } else {
                convertView = mInflater.inflate(R.layout.item_province_keyboard, parent, false);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.key_board = (TextView) convertView.findViewById(R.id.key_board);
                if (position >= getCount()) {
                    viewHolder.key_board.setText("\u3000");
                } else {
                    // nullStrToEmpty means a null entry shows as empty text instead of failing.
                    String str = LanrarioStringUtils.nullStrToEmpty(getItem(position));
                    viewHolder.key_board.setText(str);
                }
            }
            return convertView;
        }

        private class ViewHolder {
            TextView key_board;
        }
    }

    /**
     * Also called directly per index by showLatinKeyboard. It holds the same allowed set that
     * filters the clicks, so a key's colour and whether it responds always agree.
     */
    public static class LatinKeyBoardAdapter extends BaseAdapter {
        private List<String> mDatas;
        private LayoutInflater mInflater;
        private String selectedString;
        private Set<String> canUseStringSet;

        public LatinKeyBoardAdapter(Context context, List<String> datas, Set<String> canUseStringSet, String selectString) {
            this.mInflater = LayoutInflater.from(context);
            this.mDatas = datas;
            this.selectedString = LanrarioStringUtils.nullStrToEmpty(selectString);
            this.canUseStringSet = canUseStringSet;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public String getItem(int i) {
            return mDatas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItem(position).equals("BACKSPACE")) {
                convertView = mInflater.inflate(R.layout.item_latin_keyboard_backspace, parent, false);
            } else if (getItem(position).equals("\u3000")) {
                convertView = mInflater.inflate(R.layout.item_province_keyboard_empty, parent, false);
            } else {
                convertView = mInflater.inflate(R.layout.item_province_keyboard, parent, false);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.key_board = (TextView) convertView.findViewById(R.id.key_board);
                if (position >= getCount()) {
                    viewHolder.key_board.setText("\u3000");
                } else {
                    String str = LanrarioStringUtils.nullStrToEmpty(getItem(position));
                    viewHolder.key_board.setText(str);
                    // Allowed keys get #333333; disallowed keys get #D8D8D8, the colour a disabled
                    // confirm button uses.
                    if (canUseStringSet.contains(str)) {
                        viewHolder.key_board.setTextColor(Color.parseColor("#333333"));
                    } else {
                        viewHolder.key_board.setTextColor(Color.parseColor("#D8D8D8"));
                    }
                }
            }
            return convertView;
        }

        private class ViewHolder {
            TextView key_board;
        }
    }

}
