/*
 * Declares a contract, with no implementation here, for turning item sets, year and month
 * listeners, item kinds and references into model and db types such as Record, Element,
 * ItemContainer, Snapshot, Summary, Store, SetInfo and Origin. It also declares lookups by kind or
 * index and boolean checks. The set types nest: ItemSet extends YearInverseListener, and
 * DerivedItemSet and FixedItemSet extend ItemSet, so any method taking a YearInverseListener also
 * accepts every set. Several methods return types that other methods here consume, such as
 * ItemSlot, DerivedItemSet and ItemArgumentList.
 */
package app.collection;

import db.SetInfo;
import db.Store;

import model.Element;
import model.ItemArgument;
import model.ItemContainer;
import model.Origin;
import model.Record;
import model.Snapshot;
import model.Summary;

import refs.Reference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface ItemRepository {
    /**
     * Takes a DerivedItemSet, which copyItemSet can produce from any ItemSet.
     */
    ActivityHolder newBuilder(DerivedItemSet derivedItemSet);

    Record toRecord(ItemArgument itemArgument);

    Record toRecordList(YearInverseListener yearInverseListener);

    Record toRecordArray(ArrayList arrayList);

    int indexOfItem(YearInverseListener yearInverseListener);

    ItemArgument toRecordFromRef(Reference reference);

    Snapshot toSnapshot(ItemSet itemSet);

    ItemContainer toQueryResult(ItemSet itemSet);

    SlotMode toResult(ItemSlot itemSlot);

    Summary toSummary(YearInverseListener yearInverseListener);

    Element toCursor(YearInverseListener yearInverseListener);

    Element toBatch(ItemSet itemSet);

    ItemContainer toCursorModel(YearInverseListener yearInverseListener);

    Element toTask(MonthInverseListener monthInverseListener);

    Element toTaskBatch(MonthInverseListener monthInverseListener);

    Element toPager(YearInverseListener yearInverseListener);

    Element toSelection(YearInverseListener yearInverseListener);

    Element toSingle(FixedItemSet fixedItemSet);

    Element toggleSet(ItemSet itemSet, boolean z);

    /**
     * Returns an ItemSlot, the type that toResult and matchesRef take back.
     */
    ItemSlot itemAt(ItemKind itemKind, int i);

    Collection itemsCollection(ItemKind itemKind);

    List itemsOf(ItemKind itemKind);

    /**
     * Returns an ItemArgumentList, which recordAt and countItems read; ItemList is one concrete
     * implementation.
     */
    ItemArgumentList toItemList(ItemSet itemSet);

    List itemsList(YearInverseListener yearInverseListener);

    Collection itemsAsCollection(ItemSet itemSet);

    SlotMode findItem(ItemArgument itemArgument);

    /**
     * Produces the DerivedItemSet that newBuilder, isSetEmpty, toRecordSet, toStore and isSetFull
     * accept.
     */
    DerivedItemSet copyItemSet(ItemSet itemSet);

    boolean hasItems(YearInverseListener yearInverseListener);

    boolean isActiveItem(ItemKind itemKind);

    boolean sameItem(ItemKind itemKind, ItemKind otherKind);

    boolean isEmptySet(ItemSet itemSet);

    boolean isSetEmpty(DerivedItemSet derivedItemSet);

    int sizeOfItem(ItemKind itemKind);

    ItemArgument recordAt(ItemArgumentList itemArgumentList, int i);

    int countItems(ItemArgumentList itemArgumentList);

    void releaseItems(YearInverseListener yearInverseListener);

    void addItem(ItemSet itemSet, ItemKind itemKind);

    ItemArgument recordOf(ItemSet itemSet, int i);

    Record toRecordSet(DerivedItemSet derivedItemSet);

    Store toStore(DerivedItemSet derivedItemSet);

    boolean matchesRef(ItemSlot itemSlot, ItemKind itemKind);

    boolean sameSet(ItemSet itemSet, ItemSet itemSet2);

    boolean isFlagged(YearInverseListener yearInverseListener);

    boolean isItemDeleted(ItemKind itemKind);

    boolean isRecordValid(Record record);

    void clearItemSet(ItemSet itemSet);

    boolean isItemLocked(ItemKind itemKind);

    boolean isItemVisible(ItemKind itemKind);

    boolean isItemReady(ItemKind itemKind);

    boolean isRecordPresent(ItemArgument itemArgument);

    void addItemSet(ItemSet itemSet);

    boolean isSetClosed(ItemSet itemSet);

    boolean isSetOpen(ItemSet itemSet);

    /**
     * Takes and returns a YearInverseListener, so it also applies to any ItemSet.
     */
    YearInverseListener firstItem(YearInverseListener yearInverseListener);

    boolean isItemSelected(YearInverseListener yearInverseListener);

    ItemSet unwrapSet(ItemSet itemSet);

    boolean isItemPinned(ItemKind itemKind);

    ItemArgument recordFrom(YearInverseListener yearInverseListener, int i);

    boolean isSetFull(DerivedItemSet derivedItemSet);

    boolean isItemSetReady(ItemSet itemSet);

    boolean isItemNew(ItemKind itemKind);

    boolean isPending(YearInverseListener yearInverseListener);

    boolean hasItemSet(ItemSet itemSet);

    Origin originOf(YearInverseListener yearInverseListener);

    SetInfo infoOf(ItemSet itemSet);
}
