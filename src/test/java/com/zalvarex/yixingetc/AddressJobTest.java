package com.zalvarex.yixingetc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.bean.UserInfo;
import com.zalvarex.app.util.SPUserDate;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.bean.Address;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;
import com.zalvarex.yixingetc.activity.user.address.AddressListActivity;
import com.zalvarex.yixingetc.activity.user.address.EditAddressActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Receiving addresses: the "receiving_address" link and the order pages' route
 * /app/AddressListActivity open the list with the stand-in's addresses; a new one is saved with a
 * region picked from the full list of provinces, cities and districts; in select mode the default
 * one is picked and returned; an address is edited and deleted through the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class AddressJobTest {
    /**
     * Row 0 is A1 and row 1 is A2; only A2 has isDefault 1, so it gets the default label and is
     * the selection in select mode. The edit test parses this same text into an Address, so its
     * keys must match that class's fields.
     */
    static final String ADDRESSES = "["
            + "{\"id\":\"A1\",\"contact\":\"张三\",\"phone\":\"13800000001\",\"province\":\"河北省\",\"city\":\"石家庄市\","
            + "\"region\":\"长安区\",\"address\":\"河北省石家庄市长安区\",\"detail\":\"中山路1号\",\"isDefault\":0},"
            + "{\"id\":\"A2\",\"contact\":\"李四\",\"phone\":\"13800000002\",\"province\":\"北京市\",\"city\":\"北京市\","
            + "\"region\":\"朝阳区\",\"address\":\"北京市朝阳区\",\"detail\":\"建国路2号\",\"isDefault\":1}]";
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = new ApiStandIn().start(0).pointAppHere();
        // Cleared here and again in tearDown, so whatever HttpManage holds does not pass from one
        // test to the next.
        HttpManage.clear();
        UserInfo user = new UserInfo();
        user.id = "U1";
        user.token = "T1";
        SPUserDate.setUserInfo(user);
        // The delete test counts the requests to this endpoint, one per load of the list.
        api.answer("user/address/list", ADDRESSES);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
        HttpManage.clear();
    }

    @Test
    public void theLinkOpensTheListWithTheStandInsAddresses() {
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        MessageViewModel.uriHandle(from, "yxtService://yixingtong:2000/start?page=receiving_address", false);
        // uriHandle starts the list from the message screen; the intent it started is then built
        // into a live activity.
        AddressListActivity page = open(shadowOf(from).getNextStartedActivity());
        RecyclerView list = page.findViewById(R.id.rvData);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("默认地址", ((TextView) row(list, 1, R.id.tvIsDefault)).getText().toString());
        assertEquals("设为默认", ((TextView) row(list, 0, R.id.tvIsDefault)).getText().toString());
        // Outside select mode the confirm button is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.btnNext).getVisibility());

        // "新增地址": a new address takes its region from the picker and is saved
        api.answer("user/address/add", "null");
        page.findViewById(R.id.tvRitht).performClick();
        EditAddressActivity form = open(shadowOf(page).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.etName)).setText("王五");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13900000003");
        ((EditText) form.findViewById(R.id.etAddressDetails)).setText("建国路3号");
        // Tapping the region row shows the picker as a dialog, reached here through the latest
        // dialog's window.
        form.findViewById(R.id.rlAddress).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker, wheels);
        String[] region = {"浙江省", "杭州市", "西湖区"};
        // Each wheel's value is set to the index of the wanted name among its displayed values,
        // which assumes the wheel starts at 0; if 浙江省 is the tenth entry, the first wheel is set
        // to 9.
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(region[i]);
            wheel.setValue(index);
            // NumberPicker.setValue does not call the change listener, so it is fired by hand for
            // the province and city wheels, letting the next wheel be refilled for its new parent
            // before it is searched; the district wheel has nothing after it.
            if (i < 2) {
                shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, index);
            }
        }
        button(picker, "确定").performClick();
        assertEquals("浙江省杭州市西湖区", ((TextView) form.findViewById(R.id.etAddress)).getText().toString());
        form.findViewById(R.id.btnEdit).performClick();
        waitUntil(form::isFinishing);
        String body = api.requests("user/address/add").get(0).body;
        assertTrue(body, body.contains("\"province\":\"浙江省\"") && body.contains("\"city\":\"杭州市\"") && body.contains("\"region\":\"西湖区\""));
    }

    /**
     * Collects every NumberPicker under root in depth-first pre-order, so the order in found
     * follows the layout's order of the wheels.
     */
    static void wheels(View root, List<NumberPicker> found) {
        if (root instanceof NumberPicker) {
            found.add((NumberPicker) root);
        }
        // The instanceof test sits in the loop condition, so a plain view walks no children and
        // ends the recursion.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            wheels(((ViewGroup) root).getChildAt(i), found);
        }
    }

    /**
     * Returns the first view, depth-first, whose text equals text exactly, or null when none does;
     * contentEquals compares against any CharSequence the view holds.
     */
    static View button(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = button(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void selectModePicksTheDefaultAndReturnsIt() {
        // ARouter starts the page from the application context, so the started intent is read from
        // the application's shadow rather than an activity's.
        ARouter.getInstance().build("/app/AddressListActivity").withBoolean("isSelect", true).navigation(RuntimeEnvironment.getApplication());
        AddressListActivity page = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = page.findViewById(R.id.rvData);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // No row was tapped, so confirming returns the default address, A2, and finishes at once
        // without a wait.
        page.findViewById(R.id.btnNext).performClick();
        assertTrue(page.isFinishing());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("A2", result.getStringExtra("id"));
        assertEquals("建国路2号", result.getStringExtra("detail"));

        // picking another row moves the selection
        page = open(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("isSelect", true));
        RecyclerView list2 = page.findViewById(R.id.rvData);
        waitUntil(() -> list2.getAdapter().getItemCount() == 2);
        // Tapping row 0 moves the selection to A1 before confirming.
        row(list2, 0, R.id.layoutAddrss).performClick();
        page.findViewById(R.id.btnNext).performClick();
        assertEquals("A1", shadowOf(page).getResultIntent().getStringExtra("id"));
    }

    @Test
    public void anEditedAddressNeedsAnElevenDigitPhoneAndKeepsItsId() throws Exception {
        // A1 is taken from ADDRESSES so the form opens filled with a known address.
        Address address = new com.google.gson.Gson().fromJson(ADDRESSES, Address[].class)[0];
        api.answer("user/address/update", "null");
        EditAddressActivity page = open(new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class).putExtra("address", address));
        EditText phone = page.findViewById(R.id.etPhone);
        assertEquals("13800000001", phone.getText().toString());

        phone.setText("1380000");
        page.findViewById(R.id.btnEdit).performClick();
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests("user/address/update").isEmpty());

        phone.setText("13900000009");
        page.findViewById(R.id.btnEdit).performClick();
        waitUntil(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        String body = api.requests("user/address/update").get(0).body;
        // Fields the form left alone, such as the id and region, are sent back unchanged.
        assertTrue(body, body.contains("\"id\":\"A1\"") && body.contains("13900000009") && body.contains("\"region\":\"长安区\""));
    }

    @Test
    public void aFailedDeleteShowsTheMessageAndTheListComesBack() {
        // The delete endpoint answers with status 500 and this message.
        api.fail("user/address/delete", 500, "该地址有未完成的订单");
        AddressListActivity page = open(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        RecyclerView list = page.findViewById(R.id.rvData);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Deleting row 0 (A1) first asks for confirmation in a dialog.
        row(list, 0, R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        // Two list requests, one on opening and one after the failed delete, show the list was
        // loaded again.
        waitUntil(() -> api.requests("user/address/list").size() == 2);
        waitUntil(() -> "该地址有未完成的订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("A1", api.requests("user/address/delete").get(0).url.queryParameter("id"));
        // Both rows remain, since nothing was deleted.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Builds the activity named by the intent's component with that intent, runs it through setup,
     * then runs work already posted to the main looper. The intent must name a component; a class
     * that cannot be found fails the test as an AssertionError.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(c, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Checks the condition every 10 ms for at most 10 s of wall time, running the main looper
     * between checks so callbacks posted from network threads can land. After success one more
     * idle runs work those callbacks posted; a condition true at the first check costs only that
     * idle.
     */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position, int id) {
        // A RecyclerView builds no rows until measured and laid out; 1080 px wide and up to 20000
        // px tall gives both rows view holders, since findViewHolderForAdapterPosition returns
        // null for a row not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
