/*
 * Exercises the message centre, the per-type message lists and the unread and push paths against
 * ApiStandIn, signed in before each test. The message centre is opened through
 * MessageViewModel.uriHandle with the messages key. Each test polls the centre's RecyclerView
 * until the adapter holds the expected count, and the row helper lays the list out tall enough
 * that the requested position has a view holder. Request checks read the API's log, for instance
 * the id sent to message/details after a tap. The push check hands a NotificationMessage straight
 * to JPushService and reads MessageChangeLiveData.
 */
package com.zalvarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvarex.app.activity.user.message.MessageActivity;
import com.zalvarex.app.activity.user.message.MessageContentActivity;
import com.zalvarex.app.activity.user.message.MessageListActivity;
import com.zalvarex.app.activity.user.message.MessageV2Activity;
import com.zalvarex.app.livedata.MessageChangeLiveData;
import com.zalvarex.app.service.JPushService;
import com.zalvarex.app.viewmodel.message.MessageViewModel;
import com.zalvarex.common.service.ServiceManage;
import com.zalvarex.stub.server.ApiStandIn;
import com.zalvarex.testsupport.TestApp;

import cn.jpush.android.api.NotificationMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Message centre and push: the message centre lists the stand-in's messages, several on one
 * screen; a tap marks the message read and opens its text; the unread count and an arriving push
 * reach the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MessageJobTest {
    /**
     * One top message, shared by the tests that expect a header row ending in 查看详情>> above the
     * list.
     */
    static final String TOP = "[{\"messageId\":\"msg-9\",\"title\":\"服务升级公告\",\"content\":\"ETC服务将于本周日凌晨升级。\",\"skipType\":1}]";
    ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = AppScreens.startApi();
        AppScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        AppScreens.stopApi(api);
    }

    /**
     * Measures 1080 wide and up to 20000 high, then lays out to that size, so every row of these
     * short lists is bound. Without this, findViewHolderForAdapterPosition could return null and
     * itemView would throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void messageCentreListsMessagesAndOpensOne() {
        // An empty history page keeps the list to the three latest messages answered below.
        api.answer("message/page?history=1", "{\"list\":[]}");
        // Template for read messages: the two %s fill the id suffix and the amount, so the calls
        // below add msg-5 at 10 and msg-3 at 20.
        String other = ",{\"messageId\":\"msg-%s\",\"name\":\"通行消息\",\"title\":\"通行扣费提醒\",\"content\":\"扣费%s元\",\"read\":true,\"sendTime\":1700000000000,\"skipType\":1}";
        api.answer("message/page?history=0", "{\"list\":[{\"messageId\":\"msg-7\",\"name\":\"通行消息\",\"title\":\"通行扣费提醒\","
                + "\"content\":\"您的冀A12345于今日通行扣费35.00元。\",\"read\":false,\"sendTime\":1700000000000,\"skipType\":1}"
                + String.format(other, 5, 10) + String.format(other, 3, 20) + "]}");
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        MessageViewModel.uriHandle(from, "yxtService://yixingtong:2000/start?page=messages", true);
        MessageV2Activity centre = AppScreens.next(from);
        RecyclerView list = centre.findViewById(com.base.library.R.id.rvData);
        // Loading is asynchronous; a count of three means the latest page has been applied to the
        // adapter.
        AppScreens.waitUntil(() -> list.getAdapter().getItemCount() == 3);

        // the three messages share one 1080 x 1920 screen
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(2);
        // The third row's bottom lying within 1920 shows all three rows fit; a null holder would
        // mean that row was never laid out on screen.
        assertTrue(third != null && third.itemView.getBottom() <= 1920);
        // row lays the list out again at 20000 high before the first row is read.
        View first = row(list, 0);
        assertEquals("通行扣费提醒", ((TextView) first.findViewById(R.id.tvMessage)).getText().toString());
        // Tapping the unread first message starts MessageContentActivity with its content and also
        // sends message/details with id msg-7; that request runs in the background, so it is
        // waited for.
        first.performClick();
        Intent content = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageContentActivity.class.getName(), content.getComponent().getClassName());
        assertTrue(content.getStringExtra("content").contains("您的冀A12345于今日通行扣费35.00元。"));
        AppScreens.waitUntil(() -> !api.requests("message/details").isEmpty());
        assertEquals("msg-7", api.requests("message/details").get(0).url.queryParameter("id"));

        // a top message shows above the list, and the screen settles
        api.answer("message/top/list", TOP);
        // A fresh centre is opened after the top list is answered, so the header loads from the
        // start; the count becomes 4 with the header above the three messages.
        MessageViewModel.uriHandle(from, "yxtService://yixingtong:2000/start?page=messages", true);
        MessageV2Activity withTop = AppScreens.next(from);
        RecyclerView topList = withTop.findViewById(com.base.library.R.id.rvData);
        // the types and the top messages arrive apart: wait for both
        AppScreens.waitUntil(() -> topList.getAdapter().getItemCount() == 4 && row(topList, 0).findViewById(R.id.tvMessage) != null);
        assertTrue(((TextView) row(topList, 0).findViewById(R.id.tvMessage)).getText().toString().endsWith("查看详情>>"));
    }

    @Test
    public void historyPageWithoutDataStillListsTheLatestMessages() {
        api.answer("message/page?history=0", "{\"list\":[{\"messageId\":\"msg-7\",\"name\":\"通行消息\",\"title\":\"通行扣费提醒\","
                + "\"content\":\"您的冀A12345于今日通行扣费35.00元。\",\"read\":false,\"sendTime\":1700000000000,\"skipType\":1}]}");
        // A null history answer carries no data object, and the list must still show the single
        // latest message.
        api.answer("message/page?history=1", "null");
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        MessageViewModel.uriHandle(from, "yxtService://yixingtong:2000/start?page=messages", true);
        MessageV2Activity centre = AppScreens.next(from);
        RecyclerView list = centre.findViewById(com.base.library.R.id.rvData);
        // the short latest page is followed by a history page that carries no data object
        AppScreens.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The second message/page request carries history=1, which shows the history page was
        // fetched after the short latest page.
        assertEquals("1", api.requests("message/page").get(1).url.queryParameter("history"));
        assertEquals("通行扣费提醒", ((TextView) row(list, 0).findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void messageTypesLeadToTheirLists() {
        api.answer("message/top/list", TOP);
        Activity from = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        // MessageActivity is opened through its ARouter path instead of a link.
        ARouter.getInstance().build("/app/MessageActivity").navigation(from);
        MessageActivity types = AppScreens.next(from);
        RecyclerView list = types.findViewById(com.base.library.R.id.rvData);
        // the header row and the stand-in's two message types
        AppScreens.waitUntil(() -> list.getAdapter().getItemCount() == 3 && row(list, 0).findViewById(R.id.tvMessage) != null);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tvMessage)).getText().toString().endsWith("查看详情>>"));
        View first = row(list, 1);
        assertEquals("通行消息", ((TextView) first.findViewById(R.id.tvUser)).getText().toString());
        first.performClick();
        Intent messages = shadowOf(types).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), messages.getComponent().getClassName());
        // The tapped type's id, type-1, is passed to the list activity as typeId.
        assertEquals("type-1", messages.getStringExtra("typeId"));
        AppScreens.open(messages);
        // the list asks for that type's messages only
        AppScreens.waitUntil(() -> !api.requests("message/page").isEmpty());
        assertEquals("type-1", api.requests("message/page").get(0).url.queryParameter("messageTypeId"));
    }

    @Test
    public void unreadCountAndPushReachTheApp() {
        Activity page = Robolectric.buildActivity(MessageContentActivity.class).setup().get();
        // refreshMessage fetches the latest message and the unread number; the recent message and
        // the unread request are both awaited before the count is checked.
        ServiceManage.getInstance().getAppService().refreshMessage(page);
        AppScreens.waitUntil(() -> ServiceManage.getInstance().getAppService().getMessageRecent() != null
                && !api.requests("message/unreadNum").isEmpty());
        // The count arrives apart from the recent message, so it is awaited on its own until it
        // reads 2.
        AppScreens.waitUntil(() -> ServiceManage.getInstance().getAppService().getMessageNumber() == 2);
        assertEquals("通行扣费提醒", ServiceManage.getInstance().getAppService().getMessageRecent().title);

        NotificationMessage push = new NotificationMessage();
        push.notificationTitle = "账单提醒";
        push.notificationContent = "您有一笔待还款账单";
        // The push service is called directly with a hand-built notification; after the main
        // looper is idled, MessageChangeLiveData holds a message carrying the notification's
        // title.
        new JPushService().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("账单提醒", MessageChangeLiveData.getInstance().getValue().title);
    }
}
