/*
 * Member-free ItemSet subtype; ItemRepository.toSingle takes this type.
 */
package app.collection;

public interface FixedItemSet extends ItemSet {
}
