/*
 * Java front for values that are supplied natively: every public getter forwards to a native
 * method, so the bodies come from a loaded native library. PZStoreAssets reads store ids through
 * this class and treats a null id as an item to leave out.
 */
package com.cydano.store;

import android.util.Log;

public class PZStoreAssetsHelper 
{
	
	public  String getStoreKey()
	{
		return nvGetStoreKey();
	}
	
	public  String getCharacterStoreId(int character_id)
	{
		return nvGetChatracterStoreId( character_id );
	}
	
	public  String getKidModeStoreId()
	{
		
		return nvGetKidModeStoreId();
	}
	
	public String getRemoveAdStoreId()
	{
		return nvGetRemoveAdStoreId();
	}
	
	public int  getCoinPackValue( int pack_id )
	{
		return nvGetCoinPackValue( pack_id );
	}
	
	public String getCoinPackStoreId( int pack_id )
	{
		// Logged before returning, so a null id shows up in the log as the text null.
		String storeId = nvGetCoinPackStoreId( pack_id );
		Log.v("STORE", "StoreId -- " + storeId);
		return storeId;
	}
	
	private native String nvGetStoreKey();
	private native String nvGetChatracterStoreId(int character_id);
	private native String nvGetKidModeStoreId();
	private native String nvGetRemoveAdStoreId();
	private native int    nvGetCoinPackValue( int pack_id );
	private native String nvGetCoinPackStoreId( int pack_id );
		
};
