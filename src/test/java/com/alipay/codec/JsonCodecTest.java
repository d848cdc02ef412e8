/*
 * Round-trip tests for JsonWriter and JsonReader. A filled Item bean, including a nested Item, is
 * written to JSON and its leading text is compared. The JSON is then parsed back into Item, and
 * each field kind is checked: enum, Date, list, map, TreeSet, array and nested bean. Further tests
 * cover a bare string value, empty input, null input and a raw List target.
 */
package com.alipay.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class JsonCodecTest {

    public enum Kind { FILM, SNACK }

    public static class Item {
        String name;
        int count;
        Kind kind;
        Date time;
        List<String> tags;
        Map<String, Integer> seats;
        TreeSet<String> rows;
        String[] codes;
        Item next;
    }

    @Test
    public void beanRoundTripsItsTypes() {
        Item item = new Item();
        item.name = "爆米花";
        item.count = 2;
        item.kind = Kind.SNACK;
        item.time = new Date(1700000000000L);
        item.tags = Arrays.asList("a", "b");
        item.seats = new TreeMap<>();
        item.seats.put("3-5", 1);
        item.rows = new TreeSet<>(Arrays.asList("5", "3"));
        item.codes = new String[]{"x"};
        item.next = new Item();
        item.next.name = "票";

        String json = JsonWriter.toJson(item);
        // Only the text before the nested "next" object is compared. The fields up to there come
        // out in alphabetical order of their names (codes, count, kind, name), and non-ASCII text
        // is written as is, not escaped.
        assertEquals("{\"codes\":[\"x\"],\"count\":2,\"kind\":\"SNACK\",\"name\":\"爆米花\"", json.substring(0, json.indexOf(",\"next\"")));

        Item back = (Item) JsonReader.parse(json, Item.class);
        assertEquals("爆米花", back.name);
        assertEquals(2, back.count);
        assertEquals(Kind.SNACK, back.kind);
        // The Date comes back equal by its millisecond value.
        assertEquals(item.time, back.time);
        assertEquals(item.tags, back.tags);
        assertEquals(Integer.valueOf(1), back.seats.get("3-5"));
        assertEquals(item.rows, back.rows);
        assertArrayEquals(item.codes, back.codes);
        assertEquals("票", back.next.name);
        // A field left unset in the nested bean comes back null, not as an empty list.
        assertNull(back.next.tags);
    }

    @Test
    public void simpleValuesAndEmptyInput() {
        // A quote inside a string is escaped with a backslash. A top-level value with spaces
        // around it parses to the trimmed string, and both empty input and a null value give null.
        assertEquals("\"a\\\"b\"", JsonWriter.toJson("a\"b"));
        assertEquals("plain", JsonReader.parse(" plain ", String.class));
        assertNull(JsonReader.parse("", String.class));
        assertNull(JsonWriter.toJson(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rawCollectionTypeIsRejected() {
        // A bare List.class gives no element type, and the reader refuses it with
        // IllegalArgumentException instead of parsing.
        JsonReader.parse("[1]", List.class);
    }
}
