package app.subtitle;

import common.IndexedItem;

public interface ConstantsHolder {
   IndexedItem DEFAULT_INSTANCE = new IndexedItem(13);
}
