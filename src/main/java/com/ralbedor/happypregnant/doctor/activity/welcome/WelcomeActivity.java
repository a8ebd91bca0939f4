/*
 * Shows a splash screen with a five-second countdown, then opens MainActivity for a signed-in
 * user; without stored user info carrying a positive id it opens LoginActivity at once. The timer
 * and the jump button share nextIntent. Both check isFinishing first, so whichever fires first
 * launches the next screen and the other does nothing. onDestroy cancels the timer.
 */
package com.ralbedor.happypregnant.doctor.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

public class WelcomeActivity extends BaseActivity {

    /**
     * Countdown length in seconds; it is also the first value shown, before any tick arrives.
     */
    private final int countdownSeconds = 5;

    @BindView(R.id.welcome_text_time_value)
    TextView mTimeText;

    private Intent nextIntent;
    String loginValue;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        mTimeText.setText("" + countdownSeconds);

        UserInfo userInfo = UserSession.getInstance(this).getUserInfo();
        // A user counts as signed in only when session info exists and its id is positive, so an
        // id of 0 also goes to login.
        if (userInfo != null && userInfo.getId() > 0) {
            nextIntent = new Intent(this, MainActivity.class);
            // These flags bring an existing MainActivity to the top instead of stacking a new
            // copy.
            nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        } else {

            nextIntent = new Intent(this, LoginActivity.class);

            startActivity(nextIntent);
            finish();
        }

         loginValue = PrefUtils.getString(this, "login", null);

        // Counts down 5000 ms in 1000 ms steps; onTick uses integer division, so 3998 ms left
        // shows 3.
        timer = new CountDownTimer(countdownSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeText.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if(isFinishing()) {
                    return;
                }

                startActivity(nextIntent);
                finish();
            }
        };
        timer.start();
    }

    @OnClick(R.id.welcome_button_jump)
    public void jumpToNext() {
        if(isFinishing()) {
            return;
        }

        startActivity(nextIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Cancelling keeps ticks from writing to the views of a destroyed activity and keeps
            // onFinish from launching the next screen again.
            timer.cancel();
        }
        super.onDestroy();
    }
}
