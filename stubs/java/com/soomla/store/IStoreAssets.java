// Stand-in for the billing library's catalog interface (billing is not rebuilt here): the members
// that PZStoreAssets implements.
package com.soomla.store;

import com.soomla.store.domain.data.NonConsumableItem;
import com.soomla.store.domain.data.VirtualCategory;
import com.soomla.store.domain.data.VirtualCurrency;
import com.soomla.store.domain.data.VirtualCurrencyPack;
import com.soomla.store.domain.data.VirtualGood;

public interface IStoreAssets {
	int getVersion();

	VirtualCurrency[] getVirtualCurrencies();

	VirtualGood[] getVirtualGoods();

	VirtualCurrencyPack[] getVirtualCurrencyPacks();

	NonConsumableItem[] getNonConsumableItems();

	VirtualCategory[] getVirtualCategories();
}
