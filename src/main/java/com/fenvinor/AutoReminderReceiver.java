package com.fenvinor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ralritro.AutoTaskScheduler;
import ralritro.ReminderActions;

/**
 * Receives the automatic tasks' alarms (AutoTaskScheduler.createAlarmIntent): a daily task
 * (1000 clean, 2000 antivirus) runs its pending slot, an interval task (3000 speed-up, 4000
 * cool-down) runs when due.
 */
public class AutoReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ReminderActions.ALARM_ACTION.equals(intent.getAction())) {
            return;
        }
        int taskType = intent.getIntExtra("param_task_type", 0);
        AutoTaskScheduler scheduler = AutoTaskScheduler.getInstance();
        if (taskType == 1000 || taskType == 2000) {
            scheduler.scheduleIfDue(context, taskType);
        } else if (taskType == 3000 || taskType == 4000) {
            scheduler.runIfDue(context, taskType);
        }
    }
}
