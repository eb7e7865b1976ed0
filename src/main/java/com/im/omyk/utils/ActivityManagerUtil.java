/*
 * Keeps a static stack of live activities, fed by the lifecycle callbacks that
 * getActivityLifecycleCallbacks hands out; the stack stays empty until they are registered with
 * the Application. Resuming moves an activity to the top and destroying drops it, so the top is
 * the most recently resumed one. The close methods finish activities and take them off the stack
 * at once, without waiting for the destroy callback.
 */
package com.im.omyk.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Stack;

/**
 * Activity 堆栈管理类
 */
public class ActivityManagerUtil {

    /**
     * Each activity appears at most once. Order runs from oldest resume at the bottom to newest at
     * the top.
     */
    private static Stack<Activity> activityStack = new Stack<>();

    private final static JActivityLifecycleCallbacks instance = new JActivityLifecycleCallbacks();

    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return instance;
    }

    /**
     * 获取当前最顶部activity
     */
    public static Activity currentActivity() {
        return !activityStack.isEmpty() ? activityStack.peek() : null;
    }

    private static class JActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Removing before pushing turns a repeat resume into a move to the top instead of a
            // duplicate entry.
            activityStack.remove(activity);
            activityStack.push(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }
    }


    /**
     * 关闭指定Activity
     */
    public static void closeActivity(Activity activity) {
        if (activity != null) {
            // Removing here, before finish takes effect, lets closeAllActivity see the next
            // activity on its next pass instead of the same one forever.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 关闭所有Activity
     */
    public static void closeAllActivity() {
        // Pops and finishes from the top until currentActivity returns null, so an empty stack
        // ends at once.
        while (true) {
            Activity activity = currentActivity();
            if (activity == null) {
                break;
            }
            closeActivity(activity);
        }
    }

    /**
     * 根据类名关闭相关页面
     *
     * @param activityName Activity类名
     */
    public static void closeActivityByName(String activityName) {
        // Scans from the top down and closes only the first activity whose full class name
        // matches. A null entry or reaching the bottom ends the scan.
        int last = activityStack.size() - 1;
        Activity activity;
        do {
            if (last < 0) {
                break;
            }
            activity = activityStack.get(last);
            if (activity == null) {
                break;
            }
            if (TextUtils.equals(activityName, activity.getComponentName().getClassName())) {
                closeActivity(activity);
                break;
            }
            last--;
        } while (true);
    }

    /**
     * 获取当前页面的类名
     */
    public static String getCurrentActivityName() {
        Activity activity = currentActivity();
        return activity != null ? activity.getComponentName().getClassName().toString() : "";
    }

    /**
     * 获取所有Activity
     */
    public static Stack<Activity> getActivityStack() {
        // A copy, so callers can iterate while closeActivity removes entries from the live stack.
        Stack<Activity> stack = new Stack<>();
        stack.addAll(activityStack);
        return stack;
    }

    /**
     * 检测App首页有没有被销毁
     */
    public static boolean checkMainActivity() {
        // Compares the full class name, so it is true only while an instance of that exact class
        // is in the stack.
        for (Activity activity : getActivityStack()) {
            if (activity != null && activity.getComponentName().getClassName().equals("com.im.omyk.ui.Activity.MainActivity")) {
                return true;
            }
        }
        return false;
    }


    /**
     * 关闭除首页之外的所有页面
     */
    public static void closeAllActivityExceptMain() {
        // Iterates a copy, since closeActivity changes the live stack during the loop.
        for (Activity activity : getActivityStack()) {
            if (activity != null && !activity.getComponentName().getClassName().equals("com.im.omyk.ui.Activity.MainActivity")) {
                closeActivity(activity);
            }
        }
    }


}
