package com.quanonix.ticket.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quanonix.ticket.app.presenter.intent.FinishArgs;
import com.quanonix.ticket.app.presenter.intent.FinishArgsMapper;
import com.quanonix.ticket.app.presenter.intent.OrderIntentMapper;
import com.quanonix.ticket.app.presenter.intent.OrderParams2;
import com.quanonix.ticket.factory.ComponentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Screens open through ComponentFactory the way the app calls it: each launcher starts the screen
 * that reads the mapper it is given, with that mapper's extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationTest {

    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();

    private Intent next() {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void paidOrderOpensOrderDetailWithTheOrder() {
        ComponentFactory.orderDetail()
                .params(OrderIntentMapper.create().setOrderId("o-1").setOrderType("GOODS"))
                .start(from);
        Intent intent = next();
        assertEquals(YunMyOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        OrderParams2 params = OrderIntentMapper.extractParamsFromIntent(intent);
        assertEquals("o-1", params.orderId);
        assertEquals("GOODS", params.orderType);
    }

    @Test
    public void guideFinishOpensCityPickerForFirstUse() {
        ComponentFactory.createFinishComponent()
                .params(FinishArgsMapper.create().setJustFinish(false).setType("firstUse"))
                .start(from);
        Intent intent = next();
        assertEquals(CommonSelectCityActivity.class.getName(), intent.getComponent().getClassName());
        FinishArgs args = FinishArgsMapper.argsFromIntent(intent);
        assertFalse(args.justFinish);
        assertEquals("firstUse", args.type);
    }

    @Test
    public void launcherFromApplicationContextStartsANewTask() {
        ComponentFactory.mainPage().start(from.getApplication());
        Intent intent = Shadows.shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
