/*
 * Robolectric tests of what the "me" screens do for a guest and for a logged-in user. The guest
 * test builds MainActivity, finds its HomeMyselfFragment and checks the placeholder user text and
 * a zero coin count. It then taps the head, wallet and message entries and checks that each starts
 * LoginActivity. It also follows the settings entry into SetActivity, where logout is hidden and
 * feedback also leads to login. The second test logs in, waits for WalletActivity's list to hold
 * four rows, and opens the pay popup for rows 2 and 3. setUp calls TestSupport.server() before
 * each test.
 */
package com.user.quhua.fragment;

import static com.user.quhua.TestSupport.click;
import static com.user.quhua.TestSupport.fragment;
import static com.user.quhua.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.user.quhua.R;
import com.user.quhua.TestSupport;
import com.user.quhua.activity.LoginActivity;
import com.user.quhua.activity.MainActivity;
import com.user.quhua.activity.SetActivity;
import com.user.quhua.activity.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeRulesTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void guestIsLedToLoginFromMeTabEntriesAndFromFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMyselfFragment me = fragment(main, HomeMyselfFragment.class);
        assertEquals(main.getString(R.string.you_no_login), me.mTvUserID.getText().toString());
        assertEquals("0", me.mTvCoinNum.getText().toString());
        // getNextStartedActivity removes the intent it returns from Robolectric's queue. Clearing
        // the queue first means the first check reads the intent from the first click, not one
        // started while the activity was being set up.
        shadowOf(main).clearNextStartedActivities();
        // Each pass clicks one entry and consumes the intent it started, so a later pass never
        // sees an earlier click's LoginActivity.
        for (int id : new int[]{R.id.imgHead, R.id.btnMyWallet, R.id.btnMyMsg}) {
            click(me.getView().findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(me.getView().findViewById(R.id.btnSet));
        // Robolectric only records the started intent. SetActivity is built here from that intent
        // so the test can work inside it.
        SetActivity set = Robolectric.buildActivity(SetActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // With no user logged in, the logout button must be hidden rather than merely disabled.
        assertEquals(View.GONE, set.btnLogout.getVisibility());
        click(set.findViewById(R.id.btnFeedback));
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payPopupShowsFirstChargeAndVipPackagesWithTheirInfo() {
        TestSupport.loginAs("13800000001", "123456");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class)).setup().get();
        RecyclerView recycler = wallet.mRecyclerView;
        // The list fills after setup, so the popups are checked only once all four rows are
        // present.
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 4);
        // expected[i] holds the title and info texts for list row 2 + i. For i = 0 that is row 2,
        // the first-charge package; for i = 1 it is row 3, the monthly VIP package.
        String[][] expected = {{"首充 X币", "首充送100"}, {"月度VIP", "30天免费看"}};
        for (int i = 0; i < 2; i++) {
            click(row(recycler, 2 + i));
            PopupWindow popup = MeJobsTest.openPayPopup(wallet);
            assertEquals(expected[i][0], ((TextView) popup.getContentView().findViewById(R.id.tvXCoinNum)).getText().toString());
            assertEquals(expected[i][1], ((TextView) popup.getContentView().findViewById(R.id.tvInfo)).getText().toString());
            // The popup is dismissed so that the next pass reads the popup opened by its own row
            // click.
            popup.dismiss();
        }
    }
}
