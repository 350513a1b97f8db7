// Stand-in for the billing library's goods category (billing is not rebuilt here).
package com.soomla.store.domain.data;

public class VirtualCategory {
	public enum EquippingModel {
		NONE
	}

	/**
	 * Keeps none of its arguments.
	 */
	public VirtualCategory(String name, int id, EquippingModel equippingModel) {
	}
}
