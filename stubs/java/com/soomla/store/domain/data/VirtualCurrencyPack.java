// Stand-in for the billing library's currency pack (billing is not rebuilt here): a product that
// would give currencyAmount of currency; nothing here completes its purchase.
package com.soomla.store.domain.data;

public class VirtualCurrencyPack {
	private final String itemId;
	private final String productId;
	private final double price;
	private final int currencyAmount;
	private final VirtualCurrency currency;

	/**
	 * Name and description are dropped; the library keeps them.
	 */
	public VirtualCurrencyPack(String name, String description, String itemId, String productId, double price,
			int currencyAmount, VirtualCurrency currency) {
		this.itemId = itemId;
		this.productId = productId;
		this.price = price;
		this.currencyAmount = currencyAmount;
		this.currency = currency;
	}

	@Override
	public String toString() {
		return itemId + " product " + productId + " price " + price + " gives " + currencyAmount + " " + currency;
	}
}
