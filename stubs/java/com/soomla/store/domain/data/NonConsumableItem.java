// Stand-in for the billing library's non-consumable product (billing is not rebuilt here).
package com.soomla.store.domain.data;

public class NonConsumableItem {
	private final String itemId;
	private final String productId;
	private final double price;

	/**
	 * Name and description are dropped here, unlike the library.
	 */
	public NonConsumableItem(String name, String description, String itemId, String productId, double price) {
		this.itemId = itemId;
		this.productId = productId;
		this.price = price;
	}

	@Override
	public String toString() {
		return itemId + " product " + productId + " price " + price;
	}
}
