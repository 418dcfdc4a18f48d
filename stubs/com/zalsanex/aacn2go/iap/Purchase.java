/*
 * Part of the billing stand-in (see IabHelper): one purchase of a SKU.
 */
package com.zalsanex.aacn2go.iap;

public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
