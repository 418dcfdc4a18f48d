/*
 * Part of the billing stand-in (see IabHelper): the store's record of what was bought, which here
 * is always empty.
 */
package com.zalsanex.aacn2go.iap;

public class Inventory {

    public Purchase getPurchase(String sku) {
        return null;
    }
}
