// Stand-in for the billing library's currency (billing is not rebuilt here).
package com.soomla.store.domain.data;

public class VirtualCurrency {
	private final String itemId;

	/**
	 * Name and description are dropped.
	 */
	public VirtualCurrency(String name, String description, String itemId) {
		this.itemId = itemId;
	}

	@Override
	public String toString() {
		return itemId;
	}
}
