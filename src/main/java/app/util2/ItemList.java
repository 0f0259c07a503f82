/*
 * Holds an item list that may be null. clear empties the list and then nulls it, while remove and
 * forEach do nothing while it is null. capacity is only stored, and create sets it to 4.
 */
package app.util2;

import java.util.List;

public class ItemList {

    public List<Object> items;
    public int capacity;

    public static ItemList create() {
        ItemList list = new ItemList();
        list.setCapacity(4);
        return list;
    }

    public ItemList clear() {
        if (items != null) {
            items.clear();
            items = null;
        }
        return this;
    }

    public ItemList setCapacity(int capacity) {
        this.capacity = capacity;
        return this;
    }

    public ItemList remove(Object item) {
        if (items != null) {
            items.remove(item);
        }
        return this;
    }

    /**
     * The size is re-read on each pass, so the loop stops at the list's current end.
     */
    public <T> ItemList forEach(ValueCallback<T> callback) {
        if (items == null) return this;
        for (int i = 0; i < items.size(); ++i) {
            T item = (T) items.get(i);
            callback.accept(item);
        }
        return this;
    }
}
