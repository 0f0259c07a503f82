/*
 * Unit tests that fix, by example, how the small string, collection, item-list and chance helpers
 * behave, with no state shared between tests.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class Util2Test {

    @Test
    public void stringUtilsComparesContentAndTreatsWhitespaceAsBlank() {
        // Content is compared across CharSequence types, so a String equals a StringBuilder
        // holding the same characters. null equals only null.
        assertTrue(StringUtils.equals("abc", new StringBuilder("abc")));
        assertFalse(StringUtils.equals("abc", new StringBuilder("abd")));
        assertFalse(StringUtils.equals(null, "a"));
        assertTrue(StringUtils.equals(null, null));
        assertTrue(StringUtils.isBlank(" \t"));
        assertTrue(StringUtils.isBlank(null));
        assertFalse(StringUtils.isBlank(" a "));
        // valueOf(null) gives an empty string rather than "null".
        assertEquals("", StringUtils.valueOf(null));
    }

    @Test
    public void ellipsizeCutsLongTextAndAlwaysAppendsCost() {
        // "abcdef" is cut to its first 3 characters, "abc", followed by the marker "…" and the
        // suffix "!". "abc" already fits in 3 characters, so it gets only "!".
        assertEquals("abc…!", StringUtils.ellipsize("abcdef", 3, "…", "!"));
        assertEquals("abc!", StringUtils.ellipsize("abc", 3, "…", "!"));
    }

    @Test
    public void joinSkipsNullsAndLastElementToleratesEmpty() {
        // Null elements are skipped without leaving an extra separator. A null separator joins the
        // elements with nothing between them.
        assertEquals("a,b", CollectionUtils.join(",", "a", null, "b"));
        assertEquals("", CollectionUtils.join(",", null, null));
        assertEquals("ab", CollectionUtils.join(null, "a", "b"));
        assertEquals("a b", CollectionUtils.joinWithSpace("a", "b"));
        assertEquals("c", CollectionUtils.lastElement(Arrays.asList("a", "c")));
        assertNull(CollectionUtils.lastElement(Collections.emptyList()));
        assertNull(CollectionUtils.lastElement(null));
    }

    @Test
    public void itemListVisitsAddedItemsAndClearDropsTheList() {
        ItemList list = ItemList.create();
        // A freshly created list visits nothing, so this callback must never run.
        list.forEach(value -> { throw new AssertionError("empty list visits nothing"); });
        list.items = new ArrayList<>(Arrays.asList((Object) 1, 2));
        List<Integer> seen = new ArrayList<>();
        // Adding 3 while 1 is being visited shows that forEach also reaches items appended during
        // the walk.
        list.forEach((ValueCallback<Integer>) value -> {
            seen.add(value);
            if (value == 1) list.items.add(3);
        });
        assertEquals(Arrays.asList(1, 2, 3), seen);
        // clear returns the list itself with its items set to null.
        assertNull(list.clear().items);
    }

    @Test
    public void chanceIsNeverAtZeroAndAlwaysAtHundred() {
        // Repeated 200 times so that a random helper is shown to be fixed at its ends: 0 never
        // hits and 100 always hits.
        for (int i = 0; i < 200; i++) {
            assertFalse(ChanceUtils.chance(0));
            assertTrue(ChanceUtils.chance(100));
        }
    }
}
