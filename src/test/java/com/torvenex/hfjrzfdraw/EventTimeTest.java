/*
 * Tests date arithmetic and calendar reminders. getDaysBetween must count whole calendar days with
 * a sign, and remindTimeCalculator must take a one-based month. CalendarUtils must write an event
 * with its reminder and delete it again only on an exact start-time match. The provider is an
 * in-memory fake registered under the calendar authority, so every row that CalendarUtils writes
 * can be read back.
 */
package com.torvenex.hfjrzfdraw;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.torvenex.hfjrzfdraw.util.CalendarUtils;
import com.torvenex.hfjrzfdraw.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventTimeTest {

    @Test
    public void daysBetweenCountsCalendarDays() {
        // the event's later time of day must not eat a day
        assertEquals(1, TimeUtils.getDaysBetween(new GregorianCalendar(2024, 2, 10, 18, 0),
                new GregorianCalendar(2024, 2, 11, 9, 0)));
        assertEquals(0, TimeUtils.getDaysBetween(new GregorianCalendar(2024, 2, 10, 23, 59),
                new GregorianCalendar(2024, 2, 10, 0, 1)));
        // across a year end, both ways
        assertEquals(3, TimeUtils.getDaysBetween(new GregorianCalendar(2023, 11, 30, 12, 0),
                new GregorianCalendar(2024, 0, 2, 8, 0)));
        // Swapping the arguments flips the sign, so the result is the second day minus the first.
        assertEquals(-3, TimeUtils.getDaysBetween(new GregorianCalendar(2024, 0, 2, 8, 0),
                new GregorianCalendar(2023, 11, 30, 12, 0)));
    }

    @Test
    public void remindTimeTakesOneBasedMonth() {
        // Month 3 means March here, whereas GregorianCalendar's own Calendar.MARCH is the
        // zero-based 2.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 15, 8, 30).getTimeInMillis(),
                CalendarUtils.remindTimeCalculator(2024, 3, 15, 8, 30));
    }

    @Test
    public void reminderWrittenAndRemoved() {
        // Registering the fake under CalendarContract.AUTHORITY routes the app's calendar resolver
        // calls to it.
        FakeCalendarProvider provider = Robolectric.setupContentProvider(FakeCalendarProvider.class, CalendarContract.AUTHORITY);
        long begin = CalendarUtils.remindTimeCalculator(2024, 3, 15, 8, 30);
        List<String> results = new ArrayList<>();

        CalendarUtils.addCalendarEventRemind(RuntimeEnvironment.getApplication(), "生日", "", begin,
                begin + 2 * 60 * 1000, 0, listener(results));
        assertEquals("success", results.get(0));
        ContentValues event = provider.rows("events").get(0);
        assertEquals("生日", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(begin, (long) event.getAsLong(CalendarContract.Events.DTSTART));
        // The provider starts empty, so this calendar row was inserted by CalendarUtils, and the
        // event belongs to it.
        assertEquals(provider.rows("calendars").get(0).getAsLong("_id"), event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        ContentValues remind = provider.rows("reminders").get(0);
        // Ids come from the provider's single counter, so the reminder refers to the event by the
        // id its insert returned.
        assertEquals(event.getAsLong("_id"), remind.getAsLong(CalendarContract.Reminders.EVENT_ID));
        // The 0 passed to addCalendarEventRemind ends up as the reminder's minutes.
        assertEquals(0, (int) remind.getAsInteger(CalendarContract.Reminders.MINUTES));

        // A start one minute off matches no event, so the listener reports EVENT_ERROR.
        CalendarUtils.deleteCalendarEventRemind(RuntimeEnvironment.getApplication(), "生日", "", begin + 60000, listener(results));
        assertEquals("EVENT_ERROR", results.get(1));
        CalendarUtils.deleteCalendarEventRemind(RuntimeEnvironment.getApplication(), "生日", "", begin, listener(results));
        assertEquals("success", results.get(2));
        assertEquals(0, provider.rows("events").size());
    }

    /**
     * Records each callback outcome in the shared list, in call order: the failure's status name,
     * or "success".
     */
    private static CalendarUtils.onCalendarRemindListener listener(List<String> results) {
        return new CalendarUtils.onCalendarRemindListener() {
            @Override
            public void onFailed(Status status) {
                results.add(status.name());
            }

            @Override
            public void onSuccess() {
                results.add("success");
            }
        };
    }

    /**
     * In-memory rows per table; a selection is "col=? AND col=?..." compared as strings.
     */
    public static class FakeCalendarProvider extends ContentProvider {
        /**
         * Rows per table name, created on first use; the table is the first path segment of the
         * URI.
         */
        private final Map<String, List<ContentValues>> tables = new HashMap<>();
        private long nextId = 1;

        List<ContentValues> rows(String table) {
            return tables.computeIfAbsent(table, t -> new ArrayList<>());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put("_id", nextId);
            rows(uri.getPathSegments().get(0)).add(row);
            // Returns the table URI with the new id appended, then advances the counter; the first
            // insert gets id 1 and the next gets 2.
            return ContentUris.withAppendedId(uri, nextId++);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the requested projection columns are returned, with null where a row lacks the
            // column; sortOrder is not applied.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows(uri.getPathSegments().get(0))) {
                if (matches(row, selection, args)) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            List<ContentValues> rows = rows(uri.getPathSegments().get(0));
            int before = rows.size();
            rows.removeIf(row -> matches(row, selection, args));
            return before - rows.size();
        }

        /**
         * A null selection matches every row. Otherwise "a=? AND b=?" splits into columns a and b,
         * and each row value, read as a string, is compared with the argument at the same index.
         * For example, _id=? with the argument "3" matches the row whose _id is 3.
         */
        private static boolean matches(ContentValues row, String selection, String[] args) {
            if (selection == null) {
                return true;
            }
            String[] columns = selection.split(" AND ");
            for (int i = 0; i < columns.length; i++) {
                if (!args[i].equals(row.getAsString(columns[i].replace("=?", "")))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
