/*
 * Runs SQL end to end through the database provider that AdapterManager is initialized with. It
 * creates a table, inserts two rows with bound arguments, and reads back the one row whose score
 * passes the filter. initialize runs first so that getDatabaseProvider returns the SqliteProvider
 * passed to it.
 */
package com.taobao.alivfsadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taobao.alivfsadapter.monitor.AppMonitorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SqlStorageTest {

    @Test
    public void sqlRunsOnSqliteThroughTheInitializedProvider() throws Exception {
        AdapterManager.getInstance().initialize(RuntimeEnvironment.getApplication(), new AppMonitorImpl(), new SqliteProvider());
        DatabaseConnection connection = AdapterManager.getInstance().getDatabaseProvider().createConnection("films.db");
        connection.execute("CREATE TABLE film (id INTEGER PRIMARY KEY, name TEXT, score REAL)");
        connection.executeWithArgs("INSERT INTO film (id, name, score) VALUES (?, ?, ?)", new Object[]{1, "流浪地球", 9.1});
        connection.executeWithArgs("INSERT INTO film (id, name, score) VALUES (?, ?, ?)", new Object[]{2, "你好，李焕英", 8.2});

        // Only the row scored 9.1 is above 9, so the cursor holds exactly one row. Column indexes
        // follow the SELECT list, so index 1 is score.
        ResultRow row = connection.queryWithArgs("SELECT name, score FROM film WHERE score > ? ORDER BY id", new Object[]{9});
        assertTrue(row.moveToNext());
        assertEquals("流浪地球", row.getStringByName("name"));
        assertEquals(9.1, row.getDouble(1), 0.001);
        assertFalse(row.moveToNext());
        // The row is closed before the connection it reads from.
        row.close();
        connection.close();
    }
}
