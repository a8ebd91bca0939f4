/*
 * Turns horizontal swipes, fed in through onTouchEvent, into sliding a target layout off to the
 * right or back into place. A gesture counts as a slide once the horizontal move passes the touch
 * slop and outweighs the vertical move. On release, the distance or velocity decides the outcome.
 * Sliding out animates translationX from 0 to the screen width with a ValueAnimator. Sliding back
 * jumps the target to 0 and plays a reverse-order layout animation on its children. setTarget must
 * be called before any release that triggers either path.
 */
package com.ralbedor.happypregnant.doctor.activity.live;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import com.ralbedor.happypregnant.doctor.R;

public class SlideBackHelper {
    private static final String TAG = "b";
    private Context context;
    private RelativeLayout target;
    private ValueAnimator animator;
    private float touchSlop;
    private float downX;
    private float downY;
    private float screenWidth;
    private boolean sliding = false;
    private VelocityTracker tracker;
    Animation slideAnimation;
    LayoutAnimationController layoutAnimation;

    public SlideBackHelper(Context context){
        this.context = context;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        animator = new ValueAnimator();
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast holds because values are only ever set with setIntValues.
                int value = (int) animation.getAnimatedValue();
                target.setTranslationX(value);
            }
        });

        slideAnimation = AnimationUtils.loadAnimation(this.context, R.anim.anim_slice_in_right);
        slideAnimation.setDuration(150);
        slideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        layoutAnimation = new LayoutAnimationController(slideAnimation);
        layoutAnimation.setOrder(LayoutAnimationController.ORDER_REVERSE);
    }

    public void setTarget(RelativeLayout relativeLayout){
        this.target = relativeLayout;
    }

    public boolean isSliding(){
        return sliding;
    }

    public boolean onTouchEvent(MotionEvent event){
        // While the slide-out animation runs, every event is swallowed and no gesture state
        // changes.
        if (animator.isRunning()){
            return true;
        }

        // Obtained lazily because the tracker is recycled and set to null at the end of every
        // gesture.
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                tracker.clear();
                tracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                tracker.addMovement(event);
                float moveX = event.getRawX() - downX;
                float moveY = event.getRawY() - downY;
                // Example: with a slop of 24, a move of (30, 10) starts sliding, while (30, 40)
                // does not because the vertical move dominates. Once set, the flag stays true
                // until release.
                if (!sliding && Math.abs(moveX) > touchSlop && Math.abs(moveX) > Math.abs(moveY)) {
                    sliding = true;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                float upX = event.getRawX();
                int translationX = (int)(upX - downX);
                tracker.addMovement(event);
                // Units of 100 give pixels per 100 ms, so the threshold of 1000 below means 10000
                // px per second.
                tracker.computeCurrentVelocity(100);
                float mVelocityX = tracker.getXVelocity(-1);
                Log.d(TAG, "mVelocityX is " + mVelocityX);

                if (sliding) {
                    // a far or fast swipe to the right slides the target out, a far swipe to the left brings it back
                    if (translationX >= context.getResources().getDisplayMetrics().widthPixels / 5
                            || mVelocityX > 1000){
                        if (target.getTranslationX() == 0) {
                            animator.setIntValues(0, (int) screenWidth);
                            animator.start();
                        }
                    }else if (translationX < (0 - context.getResources().getDisplayMetrics().widthPixels / 5)
                            && target.getTranslationX() > 0){
                        // The layout animation is cleared and the target moved off screen before
                        // the new animation is attached. Translation returns to 0 right after the
                        // animation starts, so the children's entry is what shows the target
                        // coming back.
                        target.setLayoutAnimation(null);
                        target.setTranslationX((int) screenWidth);
                        target.setLayoutAnimation(layoutAnimation);
                        target.startLayoutAnimation();
                        target.setTranslationX(0);


                    }
                    sliding = false;
                }

                // Each gesture ends with the tracker recycled, so the next ACTION_DOWN obtains a
                // fresh one.
                downX = 0;
                downY = 0;
                tracker.clear();
                tracker.recycle();
                tracker = null;

                break;

            default:
                break;
        }
        // Every event is reported as consumed, whether or not a slide happened.
        return true;
    }
}
