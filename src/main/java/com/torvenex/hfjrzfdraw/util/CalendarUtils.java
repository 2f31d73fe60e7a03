/*
 * Writes events with alarm reminders into the system calendar provider and removes them by
 * matching title, description and start time. addCalendarEventRemind first gets a calendar id
 * through getCalendarId, which reuses the first calendar the provider lists or creates a local
 * one. It then inserts the event row and a reminder row tied to that event's id. Outcomes reach
 * the caller through onCalendarRemindListener, and thrown exceptions become a failure status
 * instead of propagating.
 */
package com.torvenex.hfjrzfdraw.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 通过系统日历（CalendarContract）写入和删除提醒，需要日历读写权限
 */
public class CalendarUtils {
    /**
     * Used as the calendar name, account name, display name and owner when a local calendar has to
     * be created.
     */
    private static final String ACCOUNT_NAME = "hfjrzfdraw";

    /**
     * @param month 1-12
     */
    public static long remindTimeCalculator(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() wipes the seconds and milliseconds of the current time, so the result lands
        // exactly on the minute; for example 2024, 3, 5, 9, 30 gives 09:30:00.000 on 5 March in
        // the device's default zone.
        calendar.clear();
        // Calendar months are zero-based, hence month - 1.
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    /**
     * 写入一个日程，并在开始前remindMinutes分钟提醒
     */
    public static void addCalendarEventRemind(Context context, String title, String description, long beginMillis,
                                              long endMillis, int remindMinutes, onCalendarRemindListener listener) {
        ContentResolver resolver = context.getContentResolver();
        try {
            long calendarId = getCalendarId(resolver);
            // A negative id means no calendar existed and creating one failed.
            if (calendarId < 0) {
                listener.onFailed(onCalendarRemindListener.Status.CALENDAR_ERROR);
                return;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, beginMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            // HAS_ALARM marks the event as carrying reminders, matching the reminder row added
            // below.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
                return;
            }
            ContentValues remind = new ContentValues();
            // The new event's id is the last path segment of the URI the insert returned.
            remind.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            remind.put(CalendarContract.Reminders.MINUTES, remindMinutes);
            remind.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If this insert fails, the event written above stays in the calendar and the caller
            // is told REMIND_ERROR.
            if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, remind) == null) {
                listener.onFailed(onCalendarRemindListener.Status.REMIND_ERROR);
                return;
            }
            listener.onSuccess();
        } catch (Exception e) {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
        }
    }

    /**
     * 删除标题、描述和开始时间都相同的日程（提醒随日程一起删除）
     */
    public static void deleteCalendarEventRemind(Context context, String title, String description, long startMillis,
                                                 onCalendarRemindListener listener) {
        try {
            // DTSTART is compared as text, so startMillis must equal the beginMillis used when
            // adding; every row matching all three values is deleted.
            int rows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DESCRIPTION + "=? AND "
                            + CalendarContract.Events.DTSTART + "=?",
                    new String[]{title, description, String.valueOf(startMillis)});
            if (rows > 0) {
                listener.onSuccess();
            } else {
                // Zero rows deleted means no match, which also counts as EVENT_ERROR.
                listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
            }
        } catch (Exception e) {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
        }
    }

    /**
     * 第一个日历账户的id，没有时新建一个本地账户
     */
    private static long getCalendarId(ContentResolver resolver) {
        Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor != null) {
            try {
                // The first row is taken, whatever account or access level that calendar has.
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues account = new ContentValues();
        account.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        account.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        account.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        account.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        account.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        account.put(CalendarContract.Calendars.VISIBLE, 1);
        account.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        account.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        account.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        account.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Inserting as a sync adapter, with the account named in the query, is what lets the
        // provider accept a local calendar created by the app.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = resolver.insert(uri, account);
        // -1 makes addCalendarEventRemind report CALENDAR_ERROR.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * CALENDAR_ERROR means no calendar id could be had; EVENT_ERROR covers a failed event insert,
     * a failed delete and any exception; REMIND_ERROR means a failed reminder insert.
     */
    public interface onCalendarRemindListener {
        enum Status {
            CALENDAR_ERROR, EVENT_ERROR, REMIND_ERROR
        }

        void onFailed(Status status);

        void onSuccess();
    }
}
