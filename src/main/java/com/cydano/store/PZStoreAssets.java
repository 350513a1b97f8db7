package com.cydano.store;

import android.util.Log;

import com.soomla.store.IStoreAssets;
import com.soomla.store.domain.data.NonConsumableItem;
import com.soomla.store.domain.data.VirtualCategory;
import com.soomla.store.domain.data.VirtualCurrency;
import com.soomla.store.domain.data.VirtualCurrencyPack;
import com.soomla.store.domain.data.VirtualGood;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Store catalog built from ids supplied by native code. An item whose store id comes back null is
 * left out of the catalog.
 */
public class PZStoreAssets implements IStoreAssets {

	public static final String POINTS_CURRENCY_ITEM_ID = "currency_points";

	public static final VirtualCategory GENERAL_CATEGORY = new VirtualCategory("General", 0, VirtualCategory.EquippingModel.NONE);
	public static final VirtualCurrency POINTS_CURRENCY = new VirtualCurrency("Coins","",POINTS_CURRENCY_ITEM_ID);

	
	@Override
	public int getVersion() { return 0; }

	@Override
	public VirtualCurrency[] getVirtualCurrencies() {
		return new VirtualCurrency[]{POINTS_CURRENCY};
	}

	@Override
	public VirtualCurrencyPack[] getVirtualCurrencyPacks() 
	{
		PZStoreAssetsHelper storeHelper = new PZStoreAssetsHelper();
		// Three slots, one per pack id; the result is cut to the packs that have a store id.
		VirtualCurrencyPack[] currencyPacks = new VirtualCurrencyPack[3];
		int counter = 0;
		String storeId;
		int value = 0;
		
		 // Pack ids are 1-based (1, 2, 3). The value is fetched even when the store id is null,
		 // and then it goes unused.
		 storeId  = storeHelper.getCoinPackStoreId(1);
		 value = storeHelper.getCoinPackValue(1);
		
		if ( storeId != null )
		{
			currencyPacks[counter++] = new VirtualCurrencyPack(
					"CoinPack1",                                   // name
					"Description",
					 "coinpack_1",                           // item id
					 storeId,        // library id
					 0.99,                          // price
					 value,                                     // number of currency units
					 POINTS_CURRENCY);
		}
		
		storeId = storeHelper.getCoinPackStoreId(2);
		value = storeHelper.getCoinPackValue(2);
		
		if ( storeId != null )
		{
			currencyPacks[counter++] = new VirtualCurrencyPack(
					"CoinPack2",                                   // name
					"Description",
					 "coinpack_2",                       // item id
					 storeId,        // library id
					 1.99,                          // price
					 value,                                      // number of currency units
					 POINTS_CURRENCY);
		}
		
		storeId = storeHelper.getCoinPackStoreId(3);
		value = storeHelper.getCoinPackValue(3);
		
		if ( storeId != null )
		{
			currencyPacks[counter++] = new VirtualCurrencyPack(
					"CoinPack3",                                   // name
					"Description",
					 "coinpack_3",                       // item id
					 storeId,        // library id
					 4.99,                          // price
					 value,                                      // number of currency units
					 POINTS_CURRENCY);
		}
		

		
		return Arrays.copyOf(currencyPacks, counter);
	}

	@Override
	public VirtualCategory[] getVirtualCategories() {
		return new VirtualCategory[]{GENERAL_CATEGORY};
	}

	@Override
	public NonConsumableItem[] getNonConsumableItems() 
	{      
		PZStoreAssetsHelper storeHelper = new PZStoreAssetsHelper();
		List<NonConsumableItem> items = new ArrayList<NonConsumableItem>();
		NonConsumableItem item;
		String storeId;
		
	
		
		storeId = storeHelper.getRemoveAdStoreId();
		if ( storeId != null )
		{
			item = new NonConsumableItem("RemoveAd",		
					"Description",		
					"remove_ad",
					storeId,
					1.99
					);
			items.add(item);			
		}
		
		storeId = storeHelper.getKidModeStoreId();
		if ( storeId != null )
		{
			item = new NonConsumableItem("KidMode",
					"Description",							
					"kid_mode",
					storeId,
					1.99
					);
			items.add(item);
		}
		
	
		// Character ids are probed for indices 0 through 31. Every index that yields an id adds an
		// item whose item id carries the index.
		for ( int k = 0; k < 32; k++ )
		{
			storeId = storeHelper.getCharacterStoreId(k);
			if ( storeId != null )
			{
				item = new NonConsumableItem("Character",
						"Description",							
						"character_" + k,
						storeId,
						0.99
						);
				items.add(item);
			}
		}
		
		storeId = storeHelper.getCoinPackStoreId(1);
		if ( storeId != null )
		{
			// The unlock-all id is derived from pack 1's id by replacing its last dot segment,
			// e.g. "a.b.pack1" becomes "a.b.unlockall"; an id with no dot becomes "unlockall".
			int lastdot = storeId.lastIndexOf('.');
			storeId = storeId.substring(0, lastdot + 1) + "unlockall";
			Log.v("STORE ASSETS", "UnlockAll bundleid = " + storeId);
			item = new NonConsumableItem("UnlockAll",
					"Description",							
					"unlock_all",
					storeId,
					3.99
					);
			items.add(item);
			
		}
		
		// The array is sized to the list, so it holds no null slots.
		NonConsumableItem[] returnArray = new NonConsumableItem[items.size()];
		items.toArray(returnArray);
		Log.v("STORE ASSETS", "COUNT:" + items.size() );
		
		return  returnArray;
	}

	@Override
	public VirtualGood[] getVirtualGoods() 
	{
		// Returns null rather than an empty array.
		return null;
	}

	
}
