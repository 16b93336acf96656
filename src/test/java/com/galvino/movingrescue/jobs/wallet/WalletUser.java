package com.galvino.movingrescue.jobs.wallet;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.Screens;

import org.robolectric.RuntimeEnvironment;

/** A store owner of the wallet seed (stubs/backend/seed/wallet.json), logged in through the app. */
final class WalletUser {

    /** Wallet with ledger, withdrawals in progress and a card (read only). */
    static final String VIEWER = "13800001101";
    /** Withdraws from the cash account. */
    static final String WITHDRAWER = "13800001102";
    /** Has no payment password yet. */
    static final String NO_PASSWORD = "13800001103";
    /** Lists, adds and unbinds bank cards. */
    static final String CARDS = "13800001104";
    /** Invoices. */
    static final String INVOICES = "13800001105";
    /** Buys on credit (赊账) and has an overdue bill. */
    static final String CREDIT = "13800001106";
    /** The payment password of the seeded wallets. */
    static final String PAY_PASSWORD = "135790";

    private WalletUser() {
    }

    /**
     * Starts the app, logs in by password and waits for the main screen. The phone keeps the
     * position the app saved on an earlier run; location access is off, so the app falls back to it.
     */
    static Screens loggedIn(String mobile) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putFloat("Latitude", 30.2741f)
                .putFloat("Longitude", 120.1551f)
                .putString("address", "杭州市上城区")
                .commit();
        Screens screens = new Screens();
        screens.startAtLoginScreen();
        screens.loginWithPassword(mobile, "123456");
        screens.await("MainActivity");
        return screens;
    }

    /** From the main screen: 我的 › 我的钱包. */
    static void openWallet(Screens app) {
        app.tap("我的");
        app.tap("rl_money");
        app.await("MyWalletActivity");
    }

    /** Types a six-digit password on the pay-password keypad that is showing. */
    static void typePayPassword(Screens app, String digits) {
        for (char c : digits.toCharArray()) {
            app.tap(String.valueOf(c));
        }
    }

    /** Taps the row of a shown list (ListView/GridView in a screen or dialog) that shows the text. */
    static void pickRow(Screens app, String text) {
        View label = app.waitShown(text);
        View row = label;
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        app.idle();
    }

    /** Taps the view with the given id inside the shown list row that shows the text. */
    static void tapInRow(Screens app, String text, String idName) {
        View row = app.waitShown(text);
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)
                && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        row.findViewById(id).performClick();
        app.idle();
    }

    /** From the main screen: 我的 › 发票管理. */
    static void openInvoiceManagement(Screens app) {
        app.tap("我的");
        app.tap("ll_my_bill");
        app.await("BillManagerActivity");
    }

    /** From the main screen: 我的 › 赊账支付, once the credit state has come in. */
    static void openCredit(Screens app, String stateShown) {
        app.tap("我的");
        app.waitFor("the credit state", () -> stateShown.equals(app.text("tv_mine_credit_status")));
        app.tap("rl_mine_credit");
    }

    /** A view of a fragment of the top screen (pages of a pager share ids), once the fragment shows it. */
    static View inFragment(Screens app, Class<? extends Fragment> type, String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return app.waitFor(idName + " of " + type.getSimpleName(), () -> {
            for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.getView().findViewById(id) != null
                        && f.getView().findViewById(id).isShown()) {
                    return f.getView().findViewById(id);
                }
            }
            return null;
        });
    }

    /** Types into a fragment's field key by key, as Screens.type does. */
    static void typeInFragment(Screens app, Class<? extends Fragment> type, String idName, String text) {
        EditText field = (EditText) inFragment(app, type, idName);
        field.requestFocus();
        field.getText().clear();
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
        app.idle();
    }

    /** Taps a fragment's view. */
    static void tapInFragment(Screens app, Class<? extends Fragment> type, String idName) {
        View v = inFragment(app, type, idName);
        app.waitFor(idName + " enabled", v::isEnabled);
        v.performClick();
        app.idle();
    }
}
