// Stand-in for the billing library's virtual good (billing is not rebuilt here).
package com.soomla.store.domain.data;

public class VirtualGood {
}
