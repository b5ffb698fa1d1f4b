package com.obvonia.tiyujianshen.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.obvonia.tiyujianshen.R;
import com.obvonia.tiyujianshen.service.NotifyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startsThroughAgreementAndSignIn() {
        Robolectric.setupActivity(SplashActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("未设置配置服务", ShadowToast.getTextOfLatestToast());
        next(LoginActivity.class);
        MainActivity main = next(MainActivity.class);
        assertEquals(NotifyService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        main.findViewById(R.id.sportRecord).performClick();
        next(SportRecordActivity.class);
        Robolectric.setupActivity(SplashActivity.class);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        next(MainActivity.class);
    }
}
